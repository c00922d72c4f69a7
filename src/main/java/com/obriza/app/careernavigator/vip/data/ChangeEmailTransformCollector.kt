/*
 * For each upstream account outcome, success sends the account's ID token and confirmCode to the
 * service and emits success or failure from the response; upstream failures and progress pass
 * through as Outcome<Unit>.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.AauServiceAPI
import com.obriza.app.careernavigator.vip.network.ExecutionError
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.VipService
import kotlinx.coroutines.flow.FlowCollector

class ChangeEmailTransformCollector<T>(
    private val collector: FlowCollector<Outcome<Unit>>,
    private val confirmCode: String
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast: values must be Outcome instances, and a mismatched payload type only
        // fails when the value is read.
        when (val vipOut = value as Outcome<VipAccount>) {
            is Outcome.Success -> {
                val vipAccount = vipOut.value
                val idToken = vipAccount.idToken
                val result = VipService.aauApi.completeChangeEmail(idToken, AauServiceAPI.ChangeEmailCompleteInfo(confirmCode))
                if (result.isSuccessful) {
                    collector.emit(Outcome.Success(Unit))
                } else {
                    // Non-2xx responses fail with an error from the status code and body text,
                    // null when there is no body.
                    val err = ExecutionError.from(result.code(), result.errorBody()?.string())
                    collector.emit(Outcome.Failure(err))
                }
            }
            is Outcome.Failure -> {
                collector.emit(Outcome.Failure(vipOut.error))
            }
            is Outcome.Progress -> collector.emit(Outcome.Progress())
        }
    }
}
