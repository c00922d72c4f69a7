/*
 * Starts account deletion: collecting the upstream account outcome flow sends each value to a
 * DeleteUserTransformCollector, which writes Unit outcomes to the given collector and holds the
 * context only weakly.
 */
package com.obriza.app.careernavigator.vip.data

import android.content.Context
import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.lang.ref.WeakReference

internal class DeleteUserTransform(private val transformFlow: Flow<Outcome<VipAccount>>, private val weakContext: WeakReference<Context>) {
    suspend fun transform(collector: FlowCollector<Outcome<Unit>>) {
        transformFlow.collect(DeleteUserTransformCollector(collector, weakContext))
    }

}
