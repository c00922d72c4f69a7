/*
 * Collects an account outcome flow, where ExportDataTransformCollector requests the export for
 * each success and emits Unit outcomes into this collector.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Outcome<Unit>>.transformExportData(flow: Flow<Outcome<VipAccount>>) {
    flow.collect(ExportDataTransformCollector(this))
}
