/*
 * Wraps a downstream collector so that each Failure outcome first goes to the repository's
 * authorization-error handler and is then forwarded unchanged, while all other outcomes pass
 * straight through.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateUsernameMapCollector(private val downstream: FlowCollector<Outcome<VipAccount>>): FlowCollector<Outcome<VipAccount>> {
    override suspend fun emit(value: Outcome<VipAccount>) {
        if (value is Outcome.Failure) VipDataRepository.handlePotentialAuthorizationError(value.error)
        downstream.emit(value)
    }
}
