/*
 * Converts an exception from the user-and-assets load into the Outcome built by
 * catchServiceExceptions and emits it to the given collector.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome

import kotlinx.coroutines.flow.FlowCollector

internal object UserAndAssetsErrorHandler {
    suspend fun handle(collector: FlowCollector<Outcome<Unit>>, e: Throwable) {
        collector.emit(VipDataRepository.catchServiceExceptions(e))
    }
}
