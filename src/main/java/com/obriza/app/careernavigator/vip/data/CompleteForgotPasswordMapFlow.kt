/*
 * Presents an untyped source as Flow<Outcome<Unit>>, so that collecting it routes every source
 * value through a CompleteForgotPasswordMapCollector around the caller's collector.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CompleteForgotPasswordMapFlow(private val source: Flow<Any?>): Flow<Outcome<Unit>> {

    override suspend fun collect(collector: FlowCollector<Outcome<Unit>>) {
        source.collect(
            CompleteForgotPasswordMapCollector(collector)
        )
    }
}
