/*
 * Receives validator results from a flow and shows each one on the username field of the
 * confirm-account fragment. Every emit launches the UI update on the main thread in the given
 * scope and returns without waiting for it. The update runs only once the fragment is started.
 */
package com.obriza.app.careernavigator.vip

import androidx.lifecycle.whenStarted
import com.obriza.app.careernavigator.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ValidatorResultCollector(
        private val scope: CoroutineScope,
        private val fragment: VipSignUpConfirmAccountFragment
) : FlowCollector<VipValidatorFactory.ValidatorResult> {

    override suspend fun emit(result: VipValidatorFactory.ValidatorResult) {
        scope.launch(Dispatchers.Main) {
            fragment.whenStarted {
                fragment.binding.vipName
                        .setState(
                                VipSignUpCreateAccountFragment.validatorToEditTextState(
                                        result
                                )
                        )

                // The hint is reset after each state change.
                fragment.binding.vipName
                        .setHintText(fragment.getString(R.string.vip_account_username_hint))
            }
        }
    }
}
