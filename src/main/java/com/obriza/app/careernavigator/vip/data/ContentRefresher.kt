/*
 * Runs one user-and-assets load for the latest account, collecting the flow only for its side
 * effects and discarding each emitted outcome.
 */
package com.obriza.app.careernavigator.vip.data

import android.content.Context

import kotlinx.coroutines.flow.collect

internal class ContentRefresher(private val context: Context) {
    suspend fun refresh() {
        VipDataRepository.loadUserAndAssetsFlow(
            applicationContext = context.applicationContext,
            accountFlow = VipDataRepository.latestAccount(),
        ).collect()
    }
}
