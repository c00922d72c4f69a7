/*
 * Applies each validation result as the sign-up password field's state on the main thread once the
 * fragment is started.
 */
package com.obriza.app.careernavigator.vip

import androidx.lifecycle.whenStarted
import com.obriza.app.careernavigator.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Shows each password validation result on the password field once the fragment is started
class PasswordResultCollector(
    private val scope: CoroutineScope,
    private val fragment: VipSignUpCreateAccountFragment
) : FlowCollector<VipValidatorFactory.ValidatorResult> {

    override suspend fun emit(result: VipValidatorFactory.ValidatorResult) {
        // Each result gets its own job in the given scope, so emit does not wait for the UI.
        scope.launch(Dispatchers.Main) {
            fragment.whenStarted {
                fragment.binding.password.setState(
                    VipSignUpCreateAccountFragment.validatorToEditTextState(result)
                )

                // Whatever the result, the hint is reset to the standard password hint.
                fragment.binding.password.setHintText(fragment.getString(R.string.vip_account_password_hint))
            }
        }
    }
}
