/*
 * Collects the account outcome flow into a DismissNotificationsTransformCollector bound to a fixed
 * list of notifications, so each successful account result dismisses that list.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DismissNotificationsTransform(private val transformFlow: Flow<Outcome<VipAccount>>, private val notifications: List<VipNotification>) {
    suspend fun transform(collector: FlowCollector<Outcome<Unit>>) {
        transformFlow.collect(DismissNotificationsTransformCollector(collector, notifications))
    }

}
