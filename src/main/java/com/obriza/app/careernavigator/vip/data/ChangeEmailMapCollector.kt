/*
 * Forwards each outcome to the wrapped collector, first passing the error of any failure to the
 * repository's authorization-error handling.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome

import kotlinx.coroutines.flow.FlowCollector

class ChangeEmailMapCollector(
    private val collector: FlowCollector<Outcome<Unit>>
) : FlowCollector<Outcome<Unit>> {
    override suspend fun emit(value: Outcome<Unit>) {
        if (value is Outcome.Failure) {
            VipDataRepository.handlePotentialAuthorizationError(value.error)
        }

        // Every value is forwarded, success or failure.
        collector.emit(value)
    }
}
