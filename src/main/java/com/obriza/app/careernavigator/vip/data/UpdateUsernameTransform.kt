/*
 * Collects the given account flow through UpdateUsernameTransformCollector, so each successful
 * account triggers a username update request and the request's result is emitted to this
 * collector.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Outcome<VipAccount>>.transformUpdateUsername(flow: Flow<Outcome<VipAccount>>,
                                                                               newUsername: String) {
    flow.collect(UpdateUsernameTransformCollector(this, newUsername))
}
