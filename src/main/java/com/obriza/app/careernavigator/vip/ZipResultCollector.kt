/*
 * Shows zip validation results on the confirm-account screen using the create-account fragment's
 * result-to-state mapping, applied in a main-thread coroutine once the fragment is started.
 */
package com.obriza.app.careernavigator.vip

import androidx.lifecycle.whenStarted
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.vip.VipValidatorFactory.ValidatorResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ZipResultCollector(
    private val scope: CoroutineScope,
    private val fragment: VipSignUpConfirmAccountFragment
) : FlowCollector<ValidatorResult> {
    override suspend fun emit(value: ValidatorResult) {
        scope.launch(Dispatchers.Main) {
            fragment.whenStarted {
                fragment.binding.zip.setState(
                    VipSignUpCreateAccountFragment.validatorToEditTextState(value))
                // The hint is reset to the zip hint resource on every result, so it reappears
                // whatever the state.
                fragment.binding.zip.setHintText(
                    fragment.getString(R.string.vip_account_zip_hint))
            }
        }
    }
}
