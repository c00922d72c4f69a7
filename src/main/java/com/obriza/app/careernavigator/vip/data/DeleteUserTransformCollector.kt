/*
 * Turns each account outcome into a Unit outcome for account deletion: failures and progress pass
 * through with the account payload dropped, and a success sends the delete request with the
 * account's ID token.
 */
package com.obriza.app.careernavigator.vip.data

import android.content.Context
import com.obriza.app.careernavigator.vip.VipSettings
import com.obriza.app.careernavigator.vip.network.ExecutionError
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.VipService
import kotlinx.coroutines.flow.FlowCollector
import java.lang.ref.WeakReference

internal class DeleteUserTransformCollector(private val collector: FlowCollector<Outcome<Unit>>, private val weakContext: WeakReference<Context>) :
    FlowCollector<Outcome<VipAccount>> {
    override suspend fun emit(value: Outcome<VipAccount>) {
        when (value) {
            is Outcome.Failure -> {
                collector.emit(Outcome.Failure(value.error))
            }
            is Outcome.Progress -> collector.emit(Outcome.Progress())
            is Outcome.Success -> {
                val response = VipService.aauApi.deleteAccount(value.value.idToken)
                if (!response.isSuccessful) {
                    // On a failed response, the status code and error body text become an
                    // ExecutionError, and local sign-in state is left as it is.
                    collector.emit(Outcome.Failure(ExecutionError.from(response.code(), response.errorBody()?.string())))
                } else {
                    // If the weakly held context has been cleared, the sign-in flag is not
                    // written, but Success is still emitted.
                    weakContext.get()?.let { VipSettings.logUserHasSignedIn(it, false) }
                    // Success is emitted before the local sign-out runs, so sign-out waits until
                    // the downstream collector has handled it.
                    collector.emit(Outcome.Success(Unit))

                    // Sign out the current user locally
                    VipDataRepository.signOutLocally()
                }
            }
        }
    }

}
