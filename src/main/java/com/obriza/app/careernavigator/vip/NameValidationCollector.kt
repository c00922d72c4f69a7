/*
 * Applies each name validation result to the update screen's name field, update button and hint.
 */
package com.obriza.app.careernavigator.vip

import androidx.lifecycle.whenStarted
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.vip.widget.EditTextState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class NameValidationCollector(
    private val scope: CoroutineScope,
    private val activity: VipUpdateInfoActivity,
) : FlowCollector<VipValidatorFactory.ValidatorResult> {

    override suspend fun emit(it: VipValidatorFactory.ValidatorResult) {
        // Launches on Main rather than suspending, so emit returns at once; whenStarted holds the
        // UI work until the activity is started.
        scope.launch(Dispatchers.Main) {
            activity.whenStarted {
                val state = VipSignUpCreateAccountFragment.validatorToEditTextState(it)
                activity.binding.nameField.setState(state)
                activity.binding.updateName.isEnabled = state == EditTextState.Valid

                // The hint is reset to the username hint on every result, clearing any earlier
                // message.
                activity.binding.nameField.setHintText(
                    activity.getString(R.string.vip_account_username_hint),
                )
            }
        }
    }
}
