/*
 * Forwards each Outcome unchanged to the wrapped collector, first passing the error of any Failure
 * to handlePotentialAuthorizationError, so that handling runs before downstream sees the failure.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome

import kotlinx.coroutines.flow.FlowCollector

internal class FetchUserDetailsMapCollector(private val unsafeFlow: FlowCollector<Outcome<VipAuthenticatedUser>>) :
    FlowCollector<Outcome<VipAuthenticatedUser>> {
    override suspend fun emit(value: Outcome<VipAuthenticatedUser>) {
        if (value is Outcome.Failure) {
            VipDataRepository.handlePotentialAuthorizationError(value.error)
        }
        unsafeFlow.emit(value)
    }
}
