/*
 * Maps each account Outcome to a password-change Outcome<Unit>: Success triggers a changePassword
 * call, while Failure and Progress are re-wrapped as Unit outcomes.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.AauServiceAPI
import com.obriza.app.careernavigator.vip.network.ExecutionError
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.VipService

import kotlinx.coroutines.flow.FlowCollector

class ChangePasswordTransformCollector(
    private val collector: FlowCollector<Outcome<Unit>>,
    private val oldPassword: String,
    private val newPassword: String
) :
    FlowCollector<Outcome<VipAccount>> {
    override suspend fun emit(value: Outcome<VipAccount>) {
        when (value) {
            is Outcome.Success -> {
                // The idToken goes as a separate argument and the accessToken goes inside the
                // request body with both passwords.
                val response = VipService.aauApi.changePassword(
                    value.value.idToken,
                    AauServiceAPI.ChangePasswordRequest(value.value.accessToken, oldPassword, newPassword)
                )
                // Any status outside 200–299, such as 401, becomes a Failure built from that code
                // and the error body text, which is null when no body exists.
                if (response.isSuccessful) {
                    collector.emit(Outcome.Success(Unit))
                } else {
                    collector.emit(
                        Outcome.Failure(ExecutionError.from(response.code(), response.errorBody()?.string())
                    ))
                }
            }
            is Outcome.Failure -> collector.emit(Outcome.Failure(value.error))
            is Outcome.Progress -> collector.emit(Outcome.Progress())
        }

    }
}
