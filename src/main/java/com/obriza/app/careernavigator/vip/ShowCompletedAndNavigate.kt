/*
 * Plays the completion animation after the account is confirmed, then records the sign-in and
 * leaves the confirm screen. Invoking an instance passes a callback to the coordinator, and that
 * callback starts timed coroutines in the fragment's view-model scope.
 */
package com.obriza.app.careernavigator.vip

import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.vip.widget.VipAnimationCoordinator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShowCompletedAndNavigate constructor(val coordinator:VipAnimationCoordinator, val fragment:VipSignUpConfirmAccountFragment, val applicationContext: Context) : () -> Unit{

    override fun invoke() {
        coordinator.showCompleted(fragment.lifecycleScope, false) {
            fragment.viewModel.viewModelScope.launch {
                delay(600)
                fragment.viewModel.viewModelScope.launch(Dispatchers.Main) {
                    // whenStarted holds the block until the fragment is at least started, so
                    // sign-in logging and navigation never run while it is stopped.
                    fragment.whenStarted {
                        VipSettings.logUserHasSignedIn(applicationContext, true)
                        //Log signIn to analytics
                        val analytics = Analytics.getInstance()
                        analytics.logSignIn()
                        //Go to landing
                        if(fragment.activityViewModel.signUpType == "ar experience") {
                            fragment.requireActivity().finish()
                        }else {
                            val i = Intent(applicationContext, VipLandingActivity::class.java)
                            fragment.startActivity(i)
                        }
                    }
                }

                // This delay runs alongside the launch above, not after it, so the last finish is
                // queued about 1100 ms after the callback starts.
                delay(500)
                fragment.viewModel.viewModelScope.launch(Dispatchers.Main) {
                    fragment.whenStarted {
                        fragment.requireActivity().finish()
                    }
                }
            }
        }
    }
}
