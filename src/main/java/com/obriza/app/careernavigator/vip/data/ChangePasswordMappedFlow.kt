/*
 * Wraps an Outcome<Unit> flow so that collecting it routes each value through
 * ChangePasswordMapCollector before it reaches the caller's collector.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChangePasswordMappedFlow(private val flow: Flow<Outcome<Unit>>) : Flow<Outcome<Unit>> {
    override suspend fun collect(collector: FlowCollector<Outcome<Unit>>) {
        // Nothing upstream runs until this collect is called.
        flow.collect(
            ChangePasswordMapCollector(
                collector
            )
        )
    }
}
