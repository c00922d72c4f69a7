/*
 * Hands each sign-in Outcome collected from a flow, with the fragment and animation coordinator,
 * to SubmitAndSignInOutcome on the main thread within the supplied scope.
 */
package com.obriza.app.careernavigator.vip

import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.widget.VipAnimationCoordinator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class SignInOutcomeCollector(
    private val scope: CoroutineScope,
    private val fragment: VipSignUpConfirmAccountFragment,
    private val coordinator: VipAnimationCoordinator,
) : FlowCollector<Outcome<Unit>> {

    /**
     * Returns as soon as the coroutine is launched, so upstream emission doesn't wait for handling
     * to finish.
     */
    override suspend fun emit(value: Outcome<Unit>) {
        // Each outcome is handled on the main thread
        scope.launch(Dispatchers.Main) {
            // Builds a fresh handler per outcome and runs it at once through its invoke operator.
            SubmitAndSignInOutcome(fragment, value, coordinator)()
        }
    }
}
