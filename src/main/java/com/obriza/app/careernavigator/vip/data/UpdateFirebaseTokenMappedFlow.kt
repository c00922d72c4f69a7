package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes each outcome through, reporting failures as potential authorization errors
internal class UpdateFirebaseTokenMappedFlow(val flow: Flow<Outcome<Unit>>) : Flow<Outcome<Unit>> {
    /**
     * Wraps each collection separately, so every collector gets its own failure handling.
     */
    override suspend fun collect(collector: FlowCollector<Outcome<Unit>>) =
        flow.collect(UpdateFirebaseTokenMapCollector(collector))
}
