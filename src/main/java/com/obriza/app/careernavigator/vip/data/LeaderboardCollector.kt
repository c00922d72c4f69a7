/*
 * Passes leaderboard outcomes through unchanged, but first hands the error of any Failure to
 * VipDataRepository.handlePotentialAuthorizationError.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.VipServiceAPI
import kotlinx.coroutines.flow.FlowCollector

class LeaderboardCollector(
    private val thisUnsafeFlow: FlowCollector<Outcome<VipServiceAPI.LiveLeaderboardSummary>>
) : FlowCollector<Outcome<VipServiceAPI.LiveLeaderboardSummary>> {

    override suspend fun emit(value: Outcome<VipServiceAPI.LiveLeaderboardSummary>) {
        // The handler runs before the emit, so it finishes before downstream sees the failure.
        if(value is Outcome.Failure) VipDataRepository.handlePotentialAuthorizationError(value.error)
        thisUnsafeFlow.emit(value)
    }
}
