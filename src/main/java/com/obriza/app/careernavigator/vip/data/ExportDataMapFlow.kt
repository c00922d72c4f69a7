/*
 * Wraps an export outcome flow so that collecting it routes each value through
 * ExportDataMapCollector before it reaches the caller.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExportDataMapFlow(
    private val flow: Flow<Outcome<Unit>>
) : Flow<Outcome<Unit>> {
    override suspend fun collect(collector: FlowCollector<Outcome<Unit>>) {
        // Each collect call builds a fresh wrapper and collects the source flow again.
        flow.collect(ExportDataMapCollector(collector))
    }
}
