/*
 * Applies validation results for the confirmation code field to the confirm-account fragment's
 * view. Each emitted result becomes an edit-text state, which is set on the main thread once the
 * fragment is started.
 */
package com.obriza.app.careernavigator.vip

import androidx.lifecycle.whenStarted
import com.obriza.app.careernavigator.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ConfirmCodeResultCollector(
    private val scope: CoroutineScope,
    private val fragment: VipSignUpConfirmAccountFragment
) : FlowCollector<VipValidatorFactory.ValidatorResult> {
    override suspend fun emit(value: VipValidatorFactory.ValidatorResult) {
        // Launching in the scope lets emit return at once, so the collector does not wait for the
        // UI update. whenStarted holds the update back until the fragment reaches STARTED.
        scope.launch(Dispatchers.Main) {
            fragment.whenStarted {
                fragment.binding.confirmCode.setState(
                    VipSignUpCreateAccountFragment.validatorToEditTextState(
                        value
                    )
                )
                // The hint is set back to the confirm-email text on every result, whatever the
                // result is.
                fragment.binding.confirmCode.setHintText(
                    fragment.getString(
                        R.string.vip_account_confirm_email_hint
                    )
                )
            }
        }
    }
}
