/*
 * Registers a device token for the current account. A successful account outcome triggers an
 * update call with the account's idToken, and the HTTP result becomes a Unit outcome. Account
 * failures pass through with their error unchanged.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.AauServiceAPI
import com.obriza.app.careernavigator.vip.network.ExecutionError
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.VipService
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateFirebaseTokenCollector<T>(val collector: FlowCollector<Outcome<Unit>>, val token: String) :
    FlowCollector<Outcome<T>> {
    override suspend fun emit(value: Outcome<T>) {
        when (value) {
            is Outcome.Success -> {
                // Exceptions thrown by this call are not caught here and reach the flow's
                // collector.
                val response = VipService.aauApi.updateDeviceID(
                    (value.value as VipAccount).idToken,
                    AauServiceAPI.UpdateDeviceIdRequest(token)
                )
                if (response.isSuccessful) {
                    collector.emit(Outcome.Success(Unit))
                } else {
                    // A non-2xx response becomes a Failure built from the status code and the
                    // error body text, which may be null.
                    collector.emit(
                        Outcome.Failure(
                            ExecutionError.from(
                                response.code(), response.errorBody()?.string()
                            )
                        )
                    )
                }
            }
            is Outcome.Failure -> collector.emit(Outcome.Failure(value.error))
            else -> {}
        }
    }
}
