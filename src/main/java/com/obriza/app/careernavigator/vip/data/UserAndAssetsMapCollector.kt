/*
 * Wraps a downstream collector. Each Failure first goes to handlePotentialAuthorizationError and
 * is then forwarded unchanged. Success values pass straight through.
 */
package com.obriza.app.careernavigator.vip.data

import android.util.Log

import com.obriza.app.careernavigator.vip.network.Outcome

import kotlinx.coroutines.flow.FlowCollector

internal class UserAndAssetsMapCollector(
    private val collector: FlowCollector<Outcome<Unit>>,
) : FlowCollector<Outcome<Unit>> {
    override suspend fun emit(value: Outcome<Unit>) {
        if (value is Outcome.Failure) {
            Log.d(
                "${VipDataRepository::class.java.simpleName} - AR_Content",
                ".map -> Outcome is Failure -> handlePotentialAuthorizationError()",
            )
            VipDataRepository.handlePotentialAuthorizationError(value.error)
        }
        // Every value is forwarded after any authorization handling, so nothing is dropped or
        // changed.
        collector.emit(value)
    }
}
