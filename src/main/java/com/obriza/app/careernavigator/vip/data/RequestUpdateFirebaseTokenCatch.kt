/*
 * Converts an exception thrown while updating the push token into an Outcome and emits it to this
 * collector.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Outcome<Unit>>.emitRequestUpdateFirebaseTokenError(e: Throwable) {
    emit(VipDataRepository.catchServiceExceptions(e))
}
