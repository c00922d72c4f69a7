/*
 * Maps any upstream outcome to the earned achievements read from the local database. Success, and
 * Failure for a signed-in user, both take one snapshot of getAchievementsForDisplay and keep only
 * entries where isEarned is true. A signed-out failure passes its error on, and Progress stays
 * Progress.
 */
package com.obriza.app.careernavigator.vip.data

import androidx.lifecycle.asFlow
import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class LatestCompletedAchievementsCollector(
    private val thisUnsafeFlow: FlowCollector<Outcome<List<VipAchievementDisplayObject>>>
) : FlowCollector<Outcome<*>> {

    override suspend fun emit(value: Outcome<*>) {
        val flow = when (value) {
            is Outcome.Success -> {
                // first() suspends until the LiveData-backed flow gives one value and then stops
                // observing, so each upstream item reads the table once.
                VipDataRepository.db.vipDao().getAchievementsForDisplay().asFlow().first().filter { it.isEarned() }.let {
                    Outcome.Success(it)
                }
            }

            is Outcome.Failure -> {
                // Signed-in users still get the locally stored achievements
                if(VipDataRepository.isUserSignedIn()) {
                    VipDataRepository.db.vipDao().getAchievementsForDisplay().asFlow().first().filter { it.isEarned() }.let {
                        Outcome.Success(it)
                    }
                }
                else {
                    Outcome.Failure(value.error)
                }
            }
            is Outcome.Progress -> Outcome.Progress()
        }

        thisUnsafeFlow.emit(flow)
    }
}
