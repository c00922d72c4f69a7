/*
 * Re-emits the upstream values unchanged, but routes each collection through
 * UserAndAssetsMapCollector so every Failure gets authorization handling.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserAndAssetsMappedFlow(
    private val upstream: Flow<Outcome<Unit>>,
) : Flow<Outcome<Unit>> {
    override suspend fun collect(collector: FlowCollector<Outcome<Unit>>) {
        // Each collect call creates its own wrapper around its collector.
        upstream.collect(UserAndAssetsMapCollector(collector))
    }
}
