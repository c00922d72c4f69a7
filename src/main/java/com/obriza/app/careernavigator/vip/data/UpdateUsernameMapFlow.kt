/*
 * Flow wrapper that, when collected, sends every value of the source through
 * UpdateUsernameMapCollector, so failures reach the authorization-error handler before the caller
 * sees them.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class UpdateUsernameMapFlow(private val source: Flow<Outcome<VipAccount>>): Flow<Outcome<VipAccount>> {
    override suspend fun collect(collector: FlowCollector<Outcome<VipAccount>>) {
        source.collect(UpdateUsernameMapCollector(collector))
    }
}
