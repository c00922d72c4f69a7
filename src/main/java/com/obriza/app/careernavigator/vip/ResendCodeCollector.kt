/*
 * Turns each resend-code outcome emitted by a flow into feedback on the confirm-account fragment:
 * success shows the coordinator's completed state and then a success alert, failure shows its
 * failure state and then a failure alert, and progress shows nothing.
 */
package com.obriza.app.careernavigator.vip

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.widget.VipAnimationCoordinator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Shows the result of resending the code once the fragment is started. */
class ResendCodeCollector(
  private val fragment: VipSignUpConfirmAccountFragment,
  private val coordinator: VipAnimationCoordinator
) : FlowCollector<Outcome<Unit>> {
  override suspend fun emit(value: Outcome<Unit>) {
    // emit returns as soon as this coroutine is launched, so the upstream flow is not held up
    // while the fragment waits to be started.
    fragment.lifecycleScope.launch(Dispatchers.Main) {
      fragment.whenStarted {
        when (value) {
          is Outcome.Success<Unit> -> {
            coordinator.showCompleted(fragment.lifecycleScope, true) {
              VipSignUpConfirmAccountFragmentResendCodeSuccessAlert(fragment)()
            }
          }
          is Outcome.Progress -> {}
          is Outcome.Failure -> {
            coordinator.showFailure(fragment.lifecycleScope, true) {
              VipSignUpConfirmAccountFragmentResendCodeFailureAlert(fragment)()
            }
          }
        }
      }
    }
  }
}
