/*
 * Applies first-name validation results to the confirm-account fragment. Each emission launches a
 * main-thread coroutine that updates the field once the fragment is started.
 */
package com.obriza.app.careernavigator.vip

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class FirstNameResultCollector(
    private val scope: CoroutineScope,
    private val fragment: VipSignUpConfirmAccountFragment
) : FlowCollector<VipValidatorFactory.ValidatorResult> {
    override suspend fun emit(value: VipValidatorFactory.ValidatorResult) {
        scope.launch(Dispatchers.Main) {
            fragment.whenStarted {
                fragment.binding.firstName.setState(
                    VipSignUpCreateAccountFragment.validatorToEditTextState(
                        value
                    )
                )
                // Passing null clears any hint, so after every result the first-name field shows
                // only its state and no hint text.
                fragment.binding.firstName.setHintText(null)
            }
        }
    }
}
