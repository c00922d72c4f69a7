/*
 * Logs a sign-up event, then signs in with the email and password held by the activity view model
 * by collecting the repository's outcome flow on the IO dispatcher in the view model's scope. Each
 * outcome is passed to the fragment's lifecycle scope on the main thread and handled only while
 * the fragment is at least started. On success the coordinator shows its completed state and then
 * runs ShowCompletedAndNavigate. On failure it shows its failure state with a dialog that restarts
 * at VipLaunchActivity. Progress outcomes are ignored.
 */
package com.obriza.app.careernavigator.vip

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenStarted
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.widget.VipAnimationCoordinator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

fun VipSignUpConfirmAccountFragment.runSignInAfterSuccess(
        applicationContext: Context,
        coordinator: VipAnimationCoordinator
) {
    // The sign-up event is logged before the sign-in request starts, so it is recorded whether or
    // not the sign-in later succeeds.
    Analytics.getInstance()
            .logSignUp()

    // Sign in with the newly created account, then show the outcome once the fragment is started
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        // The flow is collected off the main thread, so each outcome is relaunched on
        // Dispatchers.Main before any view or dialog is touched.
        VipDataRepository.requestSignIn(
                applicationContext,
                activityViewModel.email,
                activityViewModel.password
        ).collect { outcome ->
            this@runSignInAfterSuccess.lifecycleScope.launch(Dispatchers.Main) {
                // whenStarted suspends the block until the fragment is at least STARTED, so no UI
                // work runs while it is stopped.
                whenStarted {
                    when (outcome) {
                        is Outcome.Success -> {
                            coordinator.showCompleted(
                                    this@runSignInAfterSuccess.lifecycleScope,
                                    false,
                                    ShowCompletedAndNavigate(
                                            coordinator,
                                            this@runSignInAfterSuccess,
                                            applicationContext
                                    )
                            )
                        }

                        is Outcome.Progress -> {}
                        is Outcome.Failure -> {
                            // The error dialog is built inside the block given to showFailure, and
                            // it uses requireContext, which throws if the fragment is no longer
                            // attached.
                            coordinator.showFailure(this@runSignInAfterSuccess.lifecycleScope, false) {

                                AlertDialog.Builder(requireContext())
                                        .apply {
                                            setTitle(R.string.vip_error_account_created_but_cannot_sign_in_title)
                                            setMessage(R.string.vip_error_account_created_but_cannot_sign_in_text)

                                            // OK opens VipLaunchActivity and finishes the current
                                            // activity, which takes the user out of this sign-up
                                            // flow.
                                            setPositiveButton(R.string.vip_account_ok) { _, _ ->
                                                val i = Intent(requireContext(), VipLaunchActivity::class.java)
                                                requireContext().startActivity(i)

                                                requireActivity().finish()
                                            }
                                        }
                                        .create()
                                        .show()
                            }
                        }
                    }
                }
            }
        }
    }
}
