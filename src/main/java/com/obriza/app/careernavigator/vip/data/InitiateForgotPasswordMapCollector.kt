/*
 * Pass-through collector for forgot-password outcomes: a Failure's error is first handed to
 * VipDataRepository's authorization-error handling, then every outcome, failed or not, is
 * forwarded downstream.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome

import kotlinx.coroutines.flow.FlowCollector

internal class InitiateForgotPasswordMapCollector(private val unsafeFlow: FlowCollector<Outcome<Unit>>) :
    FlowCollector<Outcome<Unit>> {
    override suspend fun emit(value: Outcome<Unit>) {
        if (value is Outcome.Failure) {
            VipDataRepository.handlePotentialAuthorizationError(value.error)
        }
        unsafeFlow.emit(value)
    }
}
