/*
 * Emits the outcome catchServiceExceptions builds from a password-reset failure, and clears no
 * refresh state.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Outcome<Unit>>.emitInitiateForgotPasswordError(
    e: Throwable
) {
    emit(VipDataRepository.catchServiceExceptions(e))
}
