/*
 * Emits the Outcome that VipDataRepository.catchServiceExceptions builds from a caught throwable,
 * so errors reach collectors as values.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteUserCatch {
    suspend fun catchServiceExceptions(collector: FlowCollector<Outcome<Unit>>, e: Throwable) {
        collector.emit(VipDataRepository.catchServiceExceptions(e))
    }
}
