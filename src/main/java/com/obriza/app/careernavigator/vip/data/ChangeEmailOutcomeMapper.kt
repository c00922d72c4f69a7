package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.flow.FlowCollector

/**
 * Re-emits each outcome of the user and assets reload downstream as an [Outcome]`<Unit>`.
 */
class ChangeEmailOutcomeMapper(
    private val collector: FlowCollector<Outcome<Unit>>
) : FlowCollector<Outcome<Unit>> {
    /**
     * A new Success(Unit) is emitted rather than the incoming value; a Failure keeps only its
     * error.
     */
    override suspend fun emit(value: Outcome<Unit>) {
        when (value) {
            is Outcome.Success -> collector.emit(Outcome.Success(Unit))
            is Outcome.Failure -> collector.emit(Outcome.Failure(value.error))
            is Outcome.Progress -> collector.emit(Outcome.Progress())
        }
    }
}
