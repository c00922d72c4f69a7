/*
 * Gates the create-account next button on validation results, applying each one on the main thread
 * after the fragment reaches the started state.
 */
package com.obriza.app.careernavigator.vip

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Enables the next button only while the combined validation result is valid
class NextButtonResultCollector(
    private val scope: CoroutineScope,
    private val fragment: VipSignUpCreateAccountFragment
) : FlowCollector<VipValidatorFactory.ValidatorResult> {

    override suspend fun emit(result: VipValidatorFactory.ValidatorResult) {
        scope.launch(Dispatchers.Main) {
            fragment.whenStarted {
                // Equality with Valid is the only case that enables the button; every other result
                // disables it.
                fragment.binding.next.isEnabled =
                    result == VipValidatorFactory.ValidatorResult.Valid
            }
        }
    }
}
