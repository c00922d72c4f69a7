/*
 * Shows date-of-birth validation results on the confirm-account screen: each emission is mapped to
 * an edit-text state and applied on the main thread once the fragment is started.
 */
package com.obriza.app.careernavigator.vip

import androidx.lifecycle.whenStarted
import com.obriza.app.careernavigator.vip.VipValidatorFactory.ValidatorResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class DateOfBirthResultCollector(
    private val scope: CoroutineScope,
    private val fragment: VipSignUpConfirmAccountFragment
) : FlowCollector<ValidatorResult> {
    override suspend fun emit(value: ValidatorResult) {
        scope.launch(Dispatchers.Main) {
            fragment.whenStarted {
                fragment.binding.dateOfBirth.setState(
                    VipSignUpCreateAccountFragment.validatorToEditTextState(value))
                // The hint is cleared on every result, whatever the state, so no earlier hint
                // stays visible.
                fragment.binding.dateOfBirth.setHintText(null)
            }
        }
    }
}
