/*
 * Exposes an untyped outcome flow as a flow of earned-achievement lists. Each collect subscribes
 * upstream anew and routes every item through LatestCompletedAchievementsCollector.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LatestCompletedAchievementsFlow(
    private val thisUnsafeTransform: Flow<Outcome<*>>
) : Flow<Outcome<List<VipAchievementDisplayObject>>> {
    override suspend fun collect(collector: FlowCollector<Outcome<List<VipAchievementDisplayObject>>>) {
        thisUnsafeTransform.collect(LatestCompletedAchievementsCollector(collector))
    }
}
