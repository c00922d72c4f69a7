// TEMPORARY, not a stand-in for an outside part: stands for the one member of
// vip/data/VipDataRepository.2.kt that vipAR/VipARDataRepository.kt calls, while the VIP data layer
// is still out of the build on this branch. Delete this file when VipDataRepository.2.kt is in the
// build (the two declare the same object, so the build says so at once).
package com.obriza.app.careernavigator.vip.data

import android.content.Context
import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.flow.Flow

object VipDataRepository {
    fun requestLatestCompletedAchievements(context: Context): Flow<Outcome<List<VipAchievementDisplayObject>>> =
        TODO("the VIP data layer is not in the build on this branch")
}
