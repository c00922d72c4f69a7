/*
 * Wraps an account-outcome flow. Calling invoke collects it through InitiateChangeEmailCollector,
 * which runs the email-change request and emits Unit outcomes to the given collector.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitiateChangeEmailTransform(
    private val thisTransform: Flow<Outcome<VipAccount>>,
    private val newEmail: String
) {
    suspend operator fun invoke(collector: FlowCollector<Outcome<Unit>>) {
        thisTransform.collect(InitiateChangeEmailCollector(collector, newEmail))
    }
}
