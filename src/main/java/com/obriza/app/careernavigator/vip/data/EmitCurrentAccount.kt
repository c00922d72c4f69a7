/*
 * Emits the account already held as a success without any network call, as the alternative to
 * emitRefreshedAccount.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.core.utilities.Logger
import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Outcome<VipAccount>>.emitCurrentAccount(
        oldAccount: VipAccount
) {
    Logger.logInfo("vip", "refreshing account old account is good return that")
    emit(Outcome.Success(oldAccount))
}
