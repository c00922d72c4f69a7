/*
 * Requests a new account with the old account's refresh token, stores and emits it on success, and
 * emits a NoUser failure otherwise.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.core.utilities.Logger
import com.obriza.app.careernavigator.vip.network.AauServiceAPI
import com.obriza.app.careernavigator.vip.network.ModelError
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.VipService
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal suspend fun FlowCollector<Outcome<VipAccount>>.emitRefreshedAccount(
    oldAccount: VipAccount
) {
    Logger.logInfo("vip", "refreshing account start a flow to request a new account")
    val response: Response<VipJsonAccount> = VipService.aauApi.refreshToken(
        AauServiceAPI.VipRefreshTokenRequest(oldAccount.refreshToken)
    )
    // A 2xx response with a null body also gives null here, so it ends in the NoUser branch.
    val newAccount: VipAccount? = when (response.isSuccessful) {
        true -> response.body()
        else -> null
    }
    when {
        newAccount != null -> {
            // The new account is stored before it is emitted.
            VipDataRepository.accountStorage.updateAccount(newAccount)
            emit(Outcome.Success(newAccount))
        }
        else -> {
            emit(Outcome.Failure(ModelError.NoUser))
        }
    }
    // Runs after either branch has emitted; if the request or an emit throws, this line is
    // skipped.
    VipDataRepository.refreshingAccount = null
}
