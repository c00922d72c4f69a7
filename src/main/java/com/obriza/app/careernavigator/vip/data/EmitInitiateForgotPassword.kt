/*
 * Asks the service to start a password reset for one email and emits exactly one outcome: Unit on
 * success, or a failure built from the HTTP code and error body.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.AauServiceAPI
import com.obriza.app.careernavigator.vip.network.ExecutionError
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.VipService
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal suspend fun FlowCollector<Outcome<Unit>>.emitInitiateForgotPassword(
    email: String
) {
    val response: Response<Any> = VipService.aauApi.initiateForgotPassword(
        AauServiceAPI.InitiateForgotPasswordRequest(email)
    )
    // Any non-2xx status takes the else branch, and a missing error body passes null to
    // ExecutionError.from.
    when (response.isSuccessful) {
        true -> emit(Outcome.Success(Unit))
        else -> emit(Outcome.Failure(
            ExecutionError.from(response.code(), response.errorBody()?.string())
        ))
    }
}
