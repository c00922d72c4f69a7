/*
 * Turns an exception thrown during sign-in into the Outcome built by catchServiceExceptions and
 * emits it to the collector.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome

import kotlinx.coroutines.flow.FlowCollector

internal object SignInFetchAccountErrorHandler {
    suspend fun handle(collector: FlowCollector<Outcome<VipAccount>>, e: Throwable) {
        collector.emit(VipDataRepository.catchServiceExceptions(e))
    }
}
