package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Clears local VIP storage and then signs out the remote session.
 */
internal suspend fun FlowCollector<Outcome<Unit>>.collectSignOut(flow: Flow<Outcome<VipAccount?>>) =
    flow.collect(SignOutCollector(this))
