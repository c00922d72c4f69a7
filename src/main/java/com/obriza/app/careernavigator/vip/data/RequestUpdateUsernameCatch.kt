/*
 * Converts an exception thrown while updating the username into an Outcome and emits it to this
 * account collector.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Outcome<VipAccount>>.emitRequestUpdateUsernameError(e: Throwable) {
    emit(VipDataRepository.catchServiceExceptions(e))
}
