/*
 * Drains the upstream flow through a ChangeEmailReloadCollector that forwards translated outcomes
 * to the given collector; invoke returns only after upstream completes.
 */
package com.obriza.app.careernavigator.vip.data

import android.content.Context
import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChangeEmailReloadAction(
    private val flow: Flow<Any>,
    private val applicationContext: Context
) {
    suspend fun invoke(collector: FlowCollector<Outcome<Unit>>) {
        flow.collect(ChangeEmailReloadCollector(collector, applicationContext))
    }
}
