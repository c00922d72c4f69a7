/*
 * Emits the outcome VipDataRepository.catchServiceExceptions builds from a refresh failure, then
 * clears refreshingAccount, as emitRefreshedAccount also does.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Outcome<VipAccount>>.catchRefreshedAccountError(
    e: Throwable
) {
    emit(VipDataRepository.catchServiceExceptions(e))
    VipDataRepository.refreshingAccount = null
}
