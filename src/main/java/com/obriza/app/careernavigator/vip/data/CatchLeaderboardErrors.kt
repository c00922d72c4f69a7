/*
 * Emits, on the leaderboard summary flow, the outcome that
 * VipDataRepository.catchServiceExceptions builds from the given throwable.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.VipServiceAPI
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Outcome<VipServiceAPI.LiveLeaderboardSummary>>.catchLeaderboardErrors(e: Throwable) {
    emit(VipDataRepository.catchServiceExceptions(e))
}
