/*
 * Asks the AAU API to resend the confirmation code for an email address and emits one outcome:
 * Success(Unit) for a 2xx status, otherwise a failure.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.AauServiceAPI
import com.obriza.app.careernavigator.vip.network.ExecutionError
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.VipService
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Outcome<Unit>>.resendConfirmationEmitter(email: String) {
    val response = VipService.aauApi.resendConfirmationCode(
        AauServiceAPI.ResendConfirmationInfo(
            email
        )
    )
    if (response.isSuccessful) {
        emit(Outcome.Success(Unit))
    } else {
        // The failure is built from the status code and the error body, read as a string if
        // present.
        emit(
            Outcome.Failure(
                ExecutionError.from(response.code(), response.errorBody()?.string())
            )
        )
    }
}
