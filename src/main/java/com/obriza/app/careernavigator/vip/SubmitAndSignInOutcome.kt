/*
 * Applies one stored submit outcome to the confirm-account fragment when invoked, suspending until
 * the fragment is started; success and failure go to the fragment's own handlers along with the
 * coordinator, and progress does nothing.
 */
package com.obriza.app.careernavigator.vip

import androidx.lifecycle.whenStarted
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.widget.VipAnimationCoordinator

/** Handles the submit outcome once the fragment is started. */
internal class SubmitAndSignInOutcome(
  private val fragment: VipSignUpConfirmAccountFragment,
  private val outcome: Outcome<Unit>,
  private val coordinator: VipAnimationCoordinator
) {

  suspend operator fun invoke() {
    fragment.whenStarted {
      when (outcome) {
        is Outcome.Success<Unit> -> fragment.handleSuccess(coordinator)
        is Outcome.Progress -> {}
        is Outcome.Failure -> fragment.handleErrors(coordinator, outcome.error)
      }
    }
  }
}
