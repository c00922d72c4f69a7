/*
 * Acts as a flow catch step for Outcome<Unit>: any thrown Throwable is converted by
 * VipDataRepository.catchServiceExceptions and emitted downstream instead of propagating.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome

import kotlinx.coroutines.flow.FlowCollector

class ChangePasswordCatchHandler : suspend (FlowCollector<Outcome<Unit>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Outcome<Unit>>, e: Throwable) {
        collector.emit(VipDataRepository.catchServiceExceptions(e))
    }
}
