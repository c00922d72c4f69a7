package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Outcome<Unit>>.onSignOutError(e: Throwable) {
    // The returned Outcome is discarded, so the caller always gets Success.
    VipDataRepository.catchServiceExceptions<Unit>(e) // Service errors don't stop the local sign out
    VipDataRepository.signOutLocally()
    emit(Outcome.Success(Unit))
}
