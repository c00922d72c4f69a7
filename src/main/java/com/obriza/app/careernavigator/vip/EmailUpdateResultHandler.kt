/*
 * Reacts to the result of an email update request on the update-info screen once the activity is
 * started. On success, it plays the completion animation through the coordinator, resets the email
 * field and opens the confirm-new-email screen with the trimmed address. On failure, it plays the
 * failure animation and shows an error hint chosen by error type. Any other outcome does nothing.
 */
package com.obriza.app.careernavigator.vip

import android.content.Intent
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.vip.network.ExecutionError
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.VipError
import com.obriza.app.careernavigator.vip.widget.EditTextState
import com.obriza.app.careernavigator.vip.widget.VipAnimationCoordinator

internal class EmailUpdateResultHandler(
    private val activity: VipUpdateInfoActivity,
    private val outcome: Outcome<Unit>,
    private val coordinator: VipAnimationCoordinator,
) {

    suspend fun handle() {
        // whenStarted suspends until the activity is at least started, so field changes and
        // navigation never run while it is stopped.
        activity.whenStarted {
            when (outcome) {
                is Outcome.Success -> {
                    coordinator.showCompleted(activity.lifecycleScope, true) {
                        activity.binding.emailField.setHintText(
                            activity.getString(R.string.vip_account_email_update_hint),
                        )
                        activity.binding.emailField.setState(EditTextState.None)
                        activity.binding.updateEmail.isEnabled = false

                        activity.startActivity(
                            Intent(
                                activity,
                                VipConfirmNewEmailActivity::class.java,
                            ).apply {
                                // The entered address is read at this moment, trimmed of
                                // surrounding whitespace, and passed to the next screen under the
                                // key email_address.
                                putExtra(
                                    "email_address",
                                    activity.binding.emailField.editText.text.toString()
                                        .trim(),
                                )
                            },
                        )
                    }
                }
                is Outcome.Failure -> {
                    coordinator.showFailure(activity.lifecycleScope, true) {
                        @StringRes
                        val errorText: Int = if (outcome.error is VipError.NetworkError) {
                            R.string.vip_error_connection
                        } else {
                            R.string.vip_error_update_email
                        }

                        @StringRes
                        val exeErrorText: Int = if (outcome.error is ExecutionError) {
                            when (outcome.error) {
                                is ExecutionError.MissingInputData -> R.string.vip_error_missing_data
                                else -> R.string.vip_error_update_account
                            }
                        } else {
                            errorText
                        }

                        activity.binding.emailField.setHintText(activity.getString(exeErrorText))
                        activity.binding.emailField.setState(EditTextState.Error)
                        activity.binding.updateEmail.isEnabled = false
                    }
                }
                else -> {}
            }
        }
    }
}
