/*
 * Emits the repository's Outcome<Unit> for a caught throwable to the collector, identical in
 * effect to ChangeEmailErrorHandler.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.flow.FlowCollector

class ChangeEmailRecoveryHandler {
    suspend fun invoke(collector: FlowCollector<Outcome<Unit>>, e: Throwable) {
        collector.emit(VipDataRepository.catchServiceExceptions<Unit>(e))
    }
}
