/*
 * Sends the email, confirmation code and new password to the authentication API in one request and
 * emits one Outcome: Success(Unit) on an HTTP success, otherwise Failure from the status code and
 * error body.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.AauServiceAPI
import com.obriza.app.careernavigator.vip.network.ExecutionError
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.VipService

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Outcome<Unit>>.emitCompleteForgotPassword(
    email: String,
    confirmCode: String,
    newPassword: String,
) {
    //    1. Get the data from the service
    val response = VipService.aauApi.completeForgotPassword(
        completeForgotPasswordRequest = AauServiceAPI.CompleteForgotPasswordRequest(email, confirmCode, newPassword)
    )
    if (response.isSuccessful) {
        emit(Outcome.Success(Unit))
    } else {
        // A missing error body passes null to ExecutionError.from.
        emit(Outcome.Failure(ExecutionError.from(response.code(), response.errorBody()?.string())))
    }
}
