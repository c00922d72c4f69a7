/*
 * Relays each AR item list from the repository flow to the given collector until that flow
 * completes.
 */
package com.obriza.app.careernavigator.vipAR

import kotlinx.coroutines.flow.FlowCollector

suspend fun allARItems(
    collector: FlowCollector<List<CareersARItem>>
) {
    VipARDataRepository.getAllARItems()
        .collect {
            collector.emit(it)
        }
}
