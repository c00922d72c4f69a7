/*
 * Forwards a caught throwable to the collector as the Outcome that
 * VipDataRepository.catchServiceExceptions builds from it.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.flow.FlowCollector

internal object ChangeEmailErrorHandler {
    suspend fun handle(collector: FlowCollector<Outcome<Unit>>, e: Throwable) {
        collector.emit(VipDataRepository.catchServiceExceptions<Unit>(e))
    }
}
