/*
 * Emits, on a Unit outcome flow, whatever outcome VipDataRepository.catchServiceExceptions maps
 * the throwable to.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Outcome<Unit>>.catchLogAssetErrors(e: Throwable) {
    emit(VipDataRepository.catchServiceExceptions(e))
}
