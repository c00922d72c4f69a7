/*
 * Turns each account outcome into an outcome of the email-change request. On success it calls
 * initiateChangeEmail with the account's idToken and the new address; otherwise it passes the
 * state on. Each upstream value leads to one emission, unless the request throws.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.AauServiceAPI
import com.obriza.app.careernavigator.vip.network.ExecutionError
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.VipService
import kotlinx.coroutines.flow.FlowCollector

class InitiateChangeEmailCollector(
    private val collector: FlowCollector<Outcome<Unit>>,
    private val newEmail: String
) : FlowCollector<Outcome<VipAccount>> {

    override suspend fun emit(value: Outcome<VipAccount>) {
        when (value) {
            is Outcome.Success -> {
                val response = VipService.aauApi.initiateChangeEmail(value.value.idToken, AauServiceAPI.ChangeEmailInitInfo(newEmail))
                // A non-2xx response becomes a failure built from the status code and error body.
                if (response.isSuccessful) collector.emit(Outcome.Success(Unit)) else collector.emit(Outcome.Failure(ExecutionError.from(response.code(), response.errorBody()?.string())))
            }

            is Outcome.Failure -> {
                // Failure and Progress are rebuilt rather than forwarded because the downstream
                // collector takes Outcome<Unit>, not Outcome<VipAccount>.
                collector.emit(Outcome.Failure(value.error))
            }
            is Outcome.Progress -> collector.emit(Outcome.Progress())
        }
    }
}
