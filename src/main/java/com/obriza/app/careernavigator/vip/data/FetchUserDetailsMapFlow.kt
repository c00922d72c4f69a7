/*
 * Wraps an upstream flow of user-detail outcomes so that each collection hands every upstream
 * value to a FetchUserDetailsMapCollector wrapping the downstream collector.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FetchUserDetailsMapFlow(private val upstream: Flow<Outcome<VipAuthenticatedUser>>) :
    Flow<Outcome<VipAuthenticatedUser>> {
    override suspend fun collect(collector: FlowCollector<Outcome<VipAuthenticatedUser>>) {
        upstream.collect(FetchUserDetailsMapCollector(collector))
    }
}
