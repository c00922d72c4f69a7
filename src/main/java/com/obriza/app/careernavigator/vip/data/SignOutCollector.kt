/*
 * Turns an account outcome into a sign-out result. Both success and failure clear the local
 * session and emit success downstream, while any other outcome emits nothing.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.VipService
import kotlinx.coroutines.flow.FlowCollector

internal class SignOutCollector<T>(val collector: FlowCollector<Outcome<Unit>>) : FlowCollector<Outcome<T>> {
    override suspend fun emit(value: Outcome<T>) {
        when (value) {
            is Outcome.Success -> {
                VipDataRepository.signOutLocally()
                // Success is emitted before the remote logout, so the caller neither waits for it
                // nor learns its result.
                collector.emit(Outcome.Success(Unit))
                try {
                    VipService.aauApi.logout((value.value as VipAccount).idToken)
                } catch(ignore: Exception) {
                    // Remote logout errors are ignored; the local session is already cleared
                }
            }
            is Outcome.Failure -> {
                VipDataRepository.signOutLocally()
                collector.emit(Outcome.Success(Unit))
            }
            else -> {}
        }
    }
}
