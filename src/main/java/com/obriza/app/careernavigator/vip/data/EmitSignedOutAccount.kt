/*
 * Signs out locally first, then emits a NoUser failure, the same error emitRefreshedAccount emits
 * when a refresh fails.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.core.utilities.Logger
import com.obriza.app.careernavigator.vip.network.ModelError
import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Outcome<VipAccount>>.emitSignedOutAccount() {
    Logger.logInfo("vip", "refreshing account - no user signed in")
    VipDataRepository.signOutLocally()
    emit(Outcome.Failure(ModelError.NoUser))
}
