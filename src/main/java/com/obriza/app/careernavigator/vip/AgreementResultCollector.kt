/*
 * Logs a debug message for each agreement validation result on the confirm-account screen, once
 * that fragment is started.
 */
package com.obriza.app.careernavigator.vip

import androidx.lifecycle.whenStarted
import com.obriza.app.careernavigator.core.utilities.Logger
import com.obriza.app.careernavigator.vip.VipValidatorFactory.ValidatorResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class AgreementResultCollector(
    private val scope: CoroutineScope,
    private val fragment: VipSignUpConfirmAccountFragment
) : FlowCollector<ValidatorResult> {
    override suspend fun emit(value: ValidatorResult) {
        // Launching instead of running inline lets emit return at once; each emission gets its own
        // main-thread coroutine.
        scope.launch(Dispatchers.Main) {
            fragment.whenStarted {
                Logger.logDebug(
                    "vip",
                    "has accepted agreement")
            }
        }
    }
}
