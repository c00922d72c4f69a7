/*
 * Passes every upstream outcome to the collector unchanged, first handing any failure's error to
 * the repository's authorization-error check so that check runs before downstream sees it.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.flow.FlowCollector

class ObjectiveMapCollector<T>(private val collector: FlowCollector<Any>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val out = value as Outcome<Any>
        when (out) {
            is Outcome.Failure -> VipDataRepository.handlePotentialAuthorizationError(out.error)
            else -> { /* no-op */ }
        }
        collector.emit(out)
    }
}
