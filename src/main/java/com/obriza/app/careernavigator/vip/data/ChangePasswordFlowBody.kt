/*
 * Supplies the body of a flow that collects the account flow and turns each account Outcome into a
 * password-change Outcome<Unit> for the caller's collector.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChangePasswordFlowBody(
    private val flow: Flow<Outcome<VipAccount>>,
    private val oldPassword: String,
    private val newPassword: String
) :
    suspend (FlowCollector<Outcome<Unit>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Outcome<Unit>>) {
        // Suspends until the account flow completes, so one collection of this body can emit
        // several Outcome<Unit> values.
        flow.collect(
            ChangePasswordTransformCollector(
                collector,
                oldPassword,
                newPassword
            )
        )
    }
}
