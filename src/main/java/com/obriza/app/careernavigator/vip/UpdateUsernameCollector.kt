/*
 * Turns each username-update outcome from a flow into feedback on the activity's name field.
 * Success plays the coordinator's completed animation, resets the field and shows a dialog quoting
 * the entered username. Failure plays the failure animation and marks the field with an error hint
 * chosen by error type. Both paths run on the main thread once the activity is started, and both
 * disable the update button.
 */
package com.obriza.app.careernavigator.vip

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.vip.network.ExecutionError
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.VipError
import com.obriza.app.careernavigator.vip.widget.EditTextState
import com.obriza.app.careernavigator.vip.widget.VipAnimationCoordinator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class UpdateUsernameCollector(
  private val activity: VipUpdateInfoActivity,
  private val coordinator: VipAnimationCoordinator
) : FlowCollector<Outcome<Unit>> {

  override suspend fun emit(outcome: Outcome<Unit>) {
    // emit returns immediately; the handling is tied to the activity's lifecycle scope and is
    // cancelled with it.
    activity.lifecycleScope.launch(Dispatchers.Main) {
      // UI updates only run once the activity is at least started
      activity.whenStarted {
        if (outcome is Outcome.Success) {
          coordinator.showCompleted(activity.lifecycleScope, true) {
            activity.binding.nameField.hintText =
              activity.getString(R.string.vip_account_username_hint)
            activity.binding.nameField.state = EditTextState.None
            activity.binding.updateName.isEnabled = false
          }

          val alertBuilder =
            AlertDialog.Builder(activity, R.style.VipAlertDialogTheme)
          alertBuilder.setTitle(R.string.vip_account_update_username_success_title)

          // Taken from the field rather than from the outcome, and trimmed of surrounding spaces.
          val newUsername = activity.binding.nameField.editText.text.toString().trim()

          alertBuilder.setMessage(
            activity.getString(
              R.string.vip_account_update_username_success_text,
              newUsername
            )
          )
          alertBuilder.setPositiveButton(
            R.string.vip_account_ok
          ) { dialogInterface, _ ->
            dialogInterface.dismiss()
          }
          alertBuilder.show()
        } else if (outcome is Outcome.Failure) {
          coordinator.showFailure(
            activity.lifecycleScope,
            true
          ) {
            val isNetworkError = outcome.error is VipError.NetworkError

            // errorMessageRes only matters for an ExecutionError, where it replaces the hint.
            // Otherwise the hint is the connection error for network failures or the generic
            // update error.
            var errorMessageRes = R.string.vip_error_update_account
            var hintRes = if (isNetworkError) {
              R.string.vip_error_connection
            } else {
              R.string.vip_error_update_account
            }

            // Execution errors override the generic message with a specific one
            if (outcome.error is ExecutionError) {
              when (val error = outcome.error) {
                is ExecutionError.InvalidUsername -> {
                  // An invalid username brings back the normal username hint as the error text.
                  errorMessageRes = R.string.vip_account_username_hint
                }
                is ExecutionError.InvalidUsernameTooShort,
                is ExecutionError.InvalidUsernameTooLong -> {
                  errorMessageRes = R.string.vip_error_invalid_username
                }
                is ExecutionError.MissingInputData -> {
                  errorMessageRes = R.string.vip_error_missing_data
                }
                else -> {}
              }
              // Any other ExecutionError subtype falls back to the generic update-error text.
              hintRes = errorMessageRes
            }

            activity.binding.nameField.hintText = activity.getString(hintRes)
            // Unlike on success, the field is left in the Error state.
            activity.binding.nameField.state = EditTextState.Error
            activity.binding.updateName.isEnabled = false
          }
        }
      }
    }
  }
}
