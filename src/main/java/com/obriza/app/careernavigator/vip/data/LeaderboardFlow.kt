/*
 * Wraps a leaderboard outcome flow so every collection routes its items through
 * LeaderboardCollector. The element type is unchanged, and only the failure side effect is added.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.VipServiceAPI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LeaderboardFlow(
    private val thisUnsafeTransform: Flow<Outcome<VipServiceAPI.LiveLeaderboardSummary>>
) : Flow<Outcome<VipServiceAPI.LiveLeaderboardSummary>> {
    override suspend fun collect(collector: FlowCollector<Outcome<VipServiceAPI.LiveLeaderboardSummary>>) {
        thisUnsafeTransform.collect(LeaderboardCollector(collector))
    }
}
