/*
 * Forwards every Unit outcome unchanged, but first passes the error of any Failure to
 * VipDataRepository.handlePotentialAuthorizationError.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.flow.FlowCollector

internal class DismissNotificationsMapCollector(private val collector: FlowCollector<Outcome<Unit>>) : FlowCollector<Outcome<Unit>> {
    override suspend fun emit(value: Outcome<Unit>) {
        if (value is Outcome.Failure) {
            VipDataRepository.handlePotentialAuthorizationError(value.error)
        }
        // Runs for every value, failures included, after that check.
        collector.emit(value)
    }

}
