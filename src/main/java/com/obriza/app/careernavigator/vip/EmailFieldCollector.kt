/*
 * Reflects each email validation result in the update-info screen's email field and update button.
 * Each emit launches a main-thread coroutine that waits until the activity is started, then maps
 * the result to an EditTextState and sets the button and field from it. The field's hint switches
 * between the in-use error text and the normal update hint.
 */
package com.obriza.app.careernavigator.vip

import androidx.lifecycle.whenStarted
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.vip.widget.EditTextState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class EmailFieldCollector(
    private val scope: CoroutineScope,
    private val activity: VipUpdateInfoActivity
) : FlowCollector<VipValidatorFactory.ValidatorResult> {
    /**
     * Emit returns once the coroutine is launched, so the upstream flow is not suspended while the
     * UI is updated.
     */
    override suspend fun emit(result: VipValidatorFactory.ValidatorResult) {
        scope.launch(Dispatchers.Main) {
            activity.whenStarted {
                val state = VipSignUpCreateAccountFragment.validatorToEditTextState(result)
                // Only a Valid state enables the update button. Idle, Invalid and any other state
                // disable it.
                activity.binding.updateEmail.isEnabled = state == EditTextState.Valid
                activity.binding.emailField.setState(state)

                // Only an Invalid result whose error is InUse gets the in-use hint. Every other
                // result, including other errors, restores the normal hint.
                if (result is VipValidatorFactory.ValidatorResult.Invalid &&
                    result.error is VipValidatorFactory.ValidatorError.InUse
                ) {

                    activity.binding.emailField.setHintText(
                        activity.getString(R.string.vip_error_email_in_use)
                    )
                } else {

                    activity.binding.emailField.setHintText(
                        activity.getString(R.string.vip_account_email_update_hint)
                    )
                }
            }
        }
    }
}
