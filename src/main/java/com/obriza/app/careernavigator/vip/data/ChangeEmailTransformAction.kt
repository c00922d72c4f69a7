/*
 * Collects the upstream flow with a ChangeEmailTransformCollector carrying confirmCode, forwarding
 * its Outcome<Unit> results to the collector until upstream completes.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChangeEmailTransformAction(
    private val flow: Flow<Any>,
    private val confirmCode: String
) {
    suspend fun invoke(collector: FlowCollector<Outcome<Unit>>) {
        flow.collect(ChangeEmailTransformCollector<Any>(collector, confirmCode))
    }
}
