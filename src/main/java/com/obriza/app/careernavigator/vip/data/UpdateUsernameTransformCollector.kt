/*
 * Turns each account outcome into a username update outcome: a Success carrying an account sends
 * the new username to the service, while a Failure keeps its error and a Progress stays a Progress
 * as each is forwarded downstream.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.AauServiceAPI
import com.obriza.app.careernavigator.vip.network.ExecutionError
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.VipService
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateUsernameTransformCollector(private val downstream: FlowCollector<Outcome<VipAccount>>,
                                               private val newUsername: String
): FlowCollector<Outcome<VipAccount>> {
    override suspend fun emit(value: Outcome<VipAccount>) {
        when (value) {
            is Outcome.Success -> {
                // The request is authorised with the incoming account's idToken, and the returned
                // response is read directly for its status, code and error body.
                val deferredResponse = VipService.aauApi.updateUsername(
                    value.value.idToken,
                    AauServiceAPI.UpdateUsernameInfo(newUsername)
                )
                if (deferredResponse.isSuccessful)
                    // On success the same account object is emitted again, so the new username is
                    // not applied to it here.
                    downstream.emit(Outcome.Success(value.value))
                else {
                    // The error body can be null, in which case ExecutionError.from gets the HTTP
                    // status code with a null message.
                    val body = deferredResponse.errorBody()
                    downstream.emit(
                        Outcome.Failure(
                            ExecutionError.from(deferredResponse.code(), body?.string())
                        )
                    )
                }
            }

            is Outcome.Failure -> downstream.emit(Outcome.Failure(value.error))
            is Outcome.Progress -> downstream.emit(Outcome.Progress())
        }
    }
}
