/*
 * Applies last-name validation results to the confirm-account fragment. Each emission launches a
 * main-thread coroutine that updates the field once the fragment is started.
 */
package com.obriza.app.careernavigator.vip

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class LastNameResultCollector(
    private val scope: CoroutineScope,
    private val fragment: VipSignUpConfirmAccountFragment
) : FlowCollector<VipValidatorFactory.ValidatorResult> {
    override suspend fun emit(value: VipValidatorFactory.ValidatorResult) {
        scope.launch(Dispatchers.Main) {
            fragment.whenStarted {
                fragment.binding.lastName.setState(
                    VipSignUpCreateAccountFragment.validatorToEditTextState(
                        value
                    )
                )
                // Passing null clears any hint, so after every result the last-name field shows
                // only its state and no hint text.
                fragment.binding.lastName.setHintText(null)
            }
        }
    }
}
