package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome

import kotlinx.coroutines.flow.FlowCollector

// Turns an upstream exception into an Outcome and emits it downstream.
internal suspend fun FlowCollector<Outcome<VipAuthenticatedUser>>.fetchUserDetailsCatch(e: Throwable) {
    // The exception becomes an Outcome rather than propagating, so the flow ends normally with one
    // final value.
    emit(VipDataRepository.catchServiceExceptions<VipAuthenticatedUser>(e))
}
