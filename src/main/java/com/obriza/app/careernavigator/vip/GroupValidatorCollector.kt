/*
 * Drives the next button of the confirm-account fragment from a stream of validation results, and
 * only Valid enables it. Each emit hands the work to the main thread and holds it until the
 * fragment is at least started.
 */
package com.obriza.app.careernavigator.vip

import androidx.lifecycle.whenStarted
import com.obriza.app.careernavigator.vip.VipValidatorFactory.ValidatorResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class GroupValidatorCollector(
    private val scope: CoroutineScope,
    private val fragment: VipSignUpConfirmAccountFragment
) : FlowCollector<ValidatorResult> {
    override suspend fun emit(value: ValidatorResult) {
        scope.launch(Dispatchers.Main) {
            fragment.whenStarted {
                fragment.binding.next.setEnabled(
                    value == ValidatorResult.Valid
                )
            }
        }
    }
}
