/*
 * Passes every outcome on unchanged, but first hands any failure's error to the repository's
 * authorization-error check.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateFirebaseTokenMapCollector(val collector: FlowCollector<Outcome<Unit>>) :
    FlowCollector<Outcome<Unit>> {
    override suspend fun emit(value: Outcome<Unit>) {
        when (value) {
            is Outcome.Failure -> VipDataRepository.handlePotentialAuthorizationError(value.error)
            else -> {}
        }
        // Runs after the check, so that handling finishes before downstream sees the failure.
        collector.emit(value)
    }
}
