/*
 * Maps each validation result to a state and hint on the sign-up email field, on the main thread.
 */
package com.obriza.app.careernavigator.vip

import androidx.lifecycle.whenStarted
import com.obriza.app.careernavigator.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Shows each email validation result on the email field once the fragment is started
class EmailResultCollector(
    private val scope: CoroutineScope,
    private val fragment: VipSignUpCreateAccountFragment
) : FlowCollector<VipValidatorFactory.ValidatorResult> {

    override suspend fun emit(result: VipValidatorFactory.ValidatorResult) {
        // The job belongs to the given scope, so emit returns without waiting for the view update.
        scope.launch(Dispatchers.Main) {
            // Suspends view access until the fragment is at least started.
            fragment.whenStarted {
                fragment.binding.emailField.setState(
                    VipSignUpCreateAccountFragment.validatorToEditTextState(result)
                )

                // Only an invalid result with an InUse error shows the in-use message; any other
                // result clears the hint.
                if (result is VipValidatorFactory.ValidatorResult.Invalid && result.error is VipValidatorFactory.ValidatorError.InUse) {
                    fragment.binding.emailField.setHintText(fragment.getString(R.string.vip_error_email_in_use))
                } else {
                    fragment.binding.emailField.setHintText("")
                }
            }
        }
    }
}
