/*
 * Wraps a downstream collector: each value is cast to Outcome<Unit>, any Failure's error goes to
 * handlePotentialAuthorizationError first, then the value is forwarded unchanged.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome

import kotlinx.coroutines.flow.FlowCollector

internal class CompleteForgotPasswordMapCollector<T>(private val collector: FlowCollector<Outcome<Unit>>): FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Only the Outcome class is checked at runtime, because the Unit type argument is erased.
        @Suppress("UNCHECKED_CAST")
        val newValue = value as Outcome<Unit>
        if (newValue is Outcome.Failure) {
            VipDataRepository.handlePotentialAuthorizationError(newValue.error)
        }
        collector.emit(newValue)
    }
}
