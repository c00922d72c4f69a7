/*
 * Emits on the account registration flow the outcome that VipDataRepository.catchServiceExceptions
 * derives from the throwable.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Outcome<Unit>>.catchRegisterAccountErrors(e: Throwable) {
    emit(VipDataRepository.catchServiceExceptions(e))
}
