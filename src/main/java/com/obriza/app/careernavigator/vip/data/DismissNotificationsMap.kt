/*
 * Wraps a Unit outcome flow so that, on each collection, values pass through
 * DismissNotificationsMapCollector, which checks failures for authorization errors.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DismissNotificationsMap(private val thisUnsafeTransform: Flow<Outcome<Unit>>) : Flow<Outcome<Unit>> {
    override suspend fun collect(collector: FlowCollector<Outcome<Unit>>) {
        thisUnsafeTransform.collect(DismissNotificationsMapCollector(collector))
    }

}
