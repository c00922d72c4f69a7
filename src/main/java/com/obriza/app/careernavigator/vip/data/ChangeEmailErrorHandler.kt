/*
 * Converts a caught throwable into an Outcome<Unit> through the repository and emits it to the
 * given collector.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.flow.FlowCollector

class ChangeEmailErrorHandler {
    suspend fun invoke(collector: FlowCollector<Outcome<Unit>>, e: Throwable) {
        val outcome = VipDataRepository.catchServiceExceptions<Unit>(e)
        collector.emit(outcome)
    }
}
