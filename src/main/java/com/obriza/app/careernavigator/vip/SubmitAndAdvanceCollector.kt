/*
 * Reacts to the outcome of the account submission on the main thread once the fragment is started.
 * Success plays the completion animation, then stores the typed password and email in the activity
 * view model and moves to the next page. Failure plays the failure animation and passes the error
 * to the fragment. Progress emissions do nothing.
 */
package com.obriza.app.careernavigator.vip

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted

import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.widget.VipAnimationCoordinator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

/**
 * Plays the completion or failure animation for the account submission once the fragment is started;
 * on success stores the credentials and moves to the next page.
 */
internal class SubmitAndAdvanceCollector(private val fragment: VipSignUpCreateAccountFragment, private val coordinator: VipAnimationCoordinator) : FlowCollector<Outcome<Unit>> {

    override suspend fun emit(value: Outcome<Unit>) {
        // emit returns right after launching, and the work is tied to the fragment's
        // lifecycleScope.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.whenStarted {
                when (value) {
                    is Outcome.Success -> {
                        coordinator.showCompleted(fragment.lifecycleScope, true) {
                            fragment.activityViewModel.password = fragment.binding.password.editText.text.toString()
                            // The fields are read only when the coordinator runs this callback,
                            // not when the outcome is emitted.
                            fragment.activityViewModel.email = fragment.binding.emailField.editText.text.toString()

                            // A page of 2 becomes 3. A null page stays null.
                            fragment.activityViewModel.currentPage.value =
                                    fragment.activityViewModel.currentPage.value?.plus(1)
                        }
                    }

                    is Outcome.Progress -> {}
                    is Outcome.Failure -> {
                        coordinator.showFailure(fragment.lifecycleScope, true) {
                            fragment.handle(value.error)
                        }
                    }
                }
            }
        }
    }
}
