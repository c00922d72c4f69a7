/*
 * Registers an account with the AAU API for the given component, sending the email and password in
 * the request body. It then emits a single Success(Unit) or Failure outcome based on the HTTP
 * status.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.AauServiceAPI
import com.obriza.app.careernavigator.vip.network.ExecutionError
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.VipService
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Outcome<Unit>>.registerAccountEmitter(component: String, email: String, password: String) {
    val response = VipService.aauApi.registerAccount(
        component,
        AauServiceAPI.RegisterAccountInfo(email, password)
    )
    // Any 2xx status counts as success, and the response body is ignored.
    if (response.isSuccessful) {
        emit(Outcome.Success(Unit))
    } else {
        emit(
            Outcome.Failure(
                ExecutionError.from(response.code(), response.errorBody()?.string())
            )
        )
    }
}
