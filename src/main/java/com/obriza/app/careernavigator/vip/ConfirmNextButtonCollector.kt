package com.obriza.app.careernavigator.vip

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Drives the confirm page's Next button from the group validation result.
 */
class ConfirmNextButtonCollector(
    private val scope: CoroutineScope,
    private val fragment: VipSignUpConfirmAccountFragment
) :
    FlowCollector<VipValidatorFactory.ValidatorResult> {
    override suspend fun emit(value: VipValidatorFactory.ValidatorResult) {
        // Each emitted result starts its own coroutine on the main thread, so emit returns without
        // waiting for the action to run; results may overlap.
        scope.launch(Dispatchers.Main, block = ConfirmNextButtonAction(fragment, value))
    }
}

/**
 * The block the collector launches for each group result: Next is enabled only while every field
 * of the confirm page is valid.
 */
@Suppress("FunctionName")
fun ConfirmNextButtonAction(
    fragment: VipSignUpConfirmAccountFragment,
    value: VipValidatorFactory.ValidatorResult
): suspend CoroutineScope.() -> Unit = {
    fragment.whenStarted {
        // Any result other than Valid disables Next, including every Invalid one.
        fragment.binding.next.isEnabled = value == VipValidatorFactory.ValidatorResult.Valid
    }
}
