/*
 * Reacts to each upstream outcome: failures and progress are re-emitted as Outcome<Unit>, while
 * success triggers a reload of user and assets whose own outcomes reach the collector through
 * ChangeEmailOutcomeMapper.
 */
package com.obriza.app.careernavigator.vip.data

import android.content.Context
import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.flow.FlowCollector

class ChangeEmailReloadCollector(
    private val collector: FlowCollector<Outcome<Unit>>,
    private val applicationContext: Context
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any non-Outcome or null value fails the cast and throws.
        when (val snapshotOut = value as Outcome<*>) {
            is Outcome.Success -> {
                val acct = VipDataRepository.latestAccount(true)
                VipDataRepository.loadUserAndAssetsFlow(applicationContext, acct)
                    .collect(ChangeEmailOutcomeMapper(collector))
            }
            is Outcome.Failure -> {
                collector.emit(Outcome.Failure(snapshotOut.error))
            }
            is Outcome.Progress -> collector.emit(Outcome.Progress())
        }
    }
}
