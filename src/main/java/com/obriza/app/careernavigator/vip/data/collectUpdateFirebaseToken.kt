package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects current VIP profile and attempts to add mobile registration token
 */
internal suspend fun FlowCollector<Outcome<Unit>>.collectUpdateFirebaseToken(
    flow: Flow<Outcome<VipAccount?>>, token: String
) {
    // Emits one result per upstream outcome, so several account outcomes trigger several update
    // calls.
    flow.collect(UpdateFirebaseTokenCollector(this, token))
}
