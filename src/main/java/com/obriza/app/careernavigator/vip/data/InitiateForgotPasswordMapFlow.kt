/*
 * Flow wrapper that, per collection, feeds each upstream forgot-password outcome through
 * InitiateForgotPasswordMapCollector, so failures trigger authorization-error handling before
 * reaching the caller.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InitiateForgotPasswordMapFlow(private val upstream: Flow<Outcome<Unit>>) :
    Flow<Outcome<Unit>> {
    override suspend fun collect(collector: FlowCollector<Outcome<Unit>>) {
        upstream.collect(InitiateForgotPasswordMapCollector(collector))
    }
}
