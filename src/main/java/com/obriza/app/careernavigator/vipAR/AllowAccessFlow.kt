/*
 * Wraps an achievements flow so that collecting it yields access decisions for one AR item.
 * Nothing runs until collect is called, and each collection collects the source flow again through
 * a new AllowAccessCollector.
 */
package com.obriza.app.careernavigator.vipAR

import com.obriza.app.careernavigator.vip.data.VipAchievementDisplayObject
import com.obriza.app.careernavigator.vip.network.Outcome

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AllowAccessFlow(
    private val flow: Flow<Outcome<List<VipAchievementDisplayObject>>>,
    private val arItemAccess: IVipARItemAccess
) : Flow<Outcome<Unit>> {
    override suspend fun collect(collector: FlowCollector<Outcome<Unit>>) {
        flow.collect(
            AllowAccessCollector(
                collector, arItemAccess
            )
        )
    }
}
