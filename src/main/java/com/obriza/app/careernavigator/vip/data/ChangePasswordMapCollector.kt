/*
 * Forwards every Outcome<Unit> unchanged, but first passes the error of each Failure to
 * VipDataRepository.handlePotentialAuthorizationError.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome

import kotlinx.coroutines.flow.FlowCollector

class ChangePasswordMapCollector(private val collector: FlowCollector<Outcome<Unit>>) :
    FlowCollector<Outcome<Unit>> {
    override suspend fun emit(value: Outcome<Unit>) {
        if (value is Outcome.Failure) {
            // Runs before the emit below, so this handling happens ahead of any downstream
            // collector.
            VipDataRepository.handlePotentialAuthorizationError(value.error)
        }
        collector.emit(value)
    }
}
