/*
 * A form screen for finishing a forgotten-password reset with an email, a confirmation code and a
 * new password. Every edit in any field revalidates all three fields, and the change button is
 * enabled only while all three pass. Submitting calls VipDataRepository in the view model's scope
 * and stores each non-progress outcome in the view model's StateFlow. The activity collects that
 * flow while started and shows either a success dialog that restarts MainActivity or an error
 * state on the affected field.
 */
package com.obriza.app.careernavigator.vip

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenStarted
import com.obriza.app.careernavigator.MainActivity
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.databinding.ActivityVipCompleteForgotPasswordBinding
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import com.obriza.app.careernavigator.vip.network.ExecutionError
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.VipError
import com.obriza.app.careernavigator.vip.widget.EditTextState
import com.obriza.app.careernavigator.vip.widget.NextKeyType
import com.obriza.app.careernavigator.vip.widget.OnNextListener
import com.obriza.app.careernavigator.vip.widget.VipAnimationCoordinator
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The fields, their validation and the outcome handling all go through the single view binding, so
 * binding must be set in onCreate before any listener fires.
 */
class VipCompleteForgotPasswordActivity : VipBaseActivity() {

    /**
     * Holds the last request outcome across activity recreation, so a new instance can still show
     * a result that arrived for an earlier one.
     */
    val viewModel: VipCompleteForgotPasswordViewModel by viewModels()

    lateinit var binding: ActivityVipCompleteForgotPasswordBinding
    /**
     * Gives the focus order used by the next-key handling; it stays empty until onCreate fills it.
     */
    private var tabList: List<TextInputEditText> = emptyList()
    /**
     * Set only by onChangePassword. A recreated activity starts with null here, and
     * showPasswordChangeOutcome then builds a fresh coordinator.
     */
    private var coordinator: VipAnimationCoordinator? = null

    private val nextListener: OnNextListener = object : OnNextListener {
        override fun onNextPressed(view: TextInputEditText, keyPressed: NextKeyType) {
            // Enter submits only when the button is already enabled; otherwise Enter, like any
            // other next key, just moves focus.
            if (keyPressed == NextKeyType.Enter && binding.changePasswordButton.isEnabled) {
                binding.changePasswordButton.actualButton.performClick()
                return
            }

            // Wraps around the list. The password field is at index 2, 2 + 1 = 3 is not below the
            // size of 3, so focus goes back to the email field. A view missing from the list gives
            // -1 + 1 = 0, which is also the email field.
            val nextIndex = (tabList.indexOf(view) + 1).let {
                if (it >= tabList.size) {
                    0
                } else {
                    it
                }
            }

            tabList[nextIndex].requestFocus()
        }
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // The button is disabled first and enabled again only at the end, if all three checks
            // pass.
            binding.changePasswordButton.isEnabled = false

            // Restores the normal hints, which handleError may have replaced with error messages.
            binding.newPassword.setHintText(getString(R.string.vip_account_password_hint))
            binding.confirmCode.setHintText(getString(R.string.vip_account_confirm_email_hint))

            // A valid email clears its hint, while an empty or invalid email shows the
            // confirmation hint again. Empty gives a neutral state rather than an invalid one.
            val emailValid = VipValidatorFactory.validator(VipValidatorFactory.Kind.Email)
                .validate(binding.emailField.editText.text.toString()).let {
                    if (it == VipValidatorFactory.ValidatorResult.Valid) {
                        binding.emailField.setState(EditTextState.Valid)
                        binding.emailField.setHintText("")
                        true
                    } else {
                        if (it == VipValidatorFactory.ValidatorResult.Empty) {
                            binding.emailField.setState(EditTextState.None)
                            binding.emailField.setHintText(getString(R.string.vip_account_confirm_email_hint))
                        } else {
                            binding.emailField.setState(EditTextState.Invalid)
                            binding.emailField.setHintText(getString(R.string.vip_account_confirm_email_hint))
                        }
                        false
                    }
                }

            // Same three-way mapping as for the email, but only the field state changes here; the
            // hint was already reset above.
            val codeValid = VipValidatorFactory.validator(VipValidatorFactory.Kind.Confirmation)
                .validate(binding.confirmCode.editText.text.toString()).let {
                    if (it == VipValidatorFactory.ValidatorResult.Valid) {
                        binding.confirmCode.setState(EditTextState.Valid)
                        true
                    } else {
                        if (it == VipValidatorFactory.ValidatorResult.Empty) {
                            binding.confirmCode.setState(EditTextState.None)
                        } else {
                            binding.confirmCode.setState(EditTextState.Invalid)
                        }
                        false
                    }
                }

            val passValid = VipValidatorFactory.validator(VipValidatorFactory.Kind.Password)
                .validate(binding.newPassword.editText.text.toString()).let {
                    if (it == VipValidatorFactory.ValidatorResult.Valid) {
                        binding.newPassword.setState(EditTextState.Valid)
                        true
                    } else {
                        if (it == VipValidatorFactory.ValidatorResult.Empty) {
                            binding.newPassword.setState(EditTextState.None)
                        } else {
                            binding.newPassword.setState(EditTextState.Invalid)
                        }
                        false
                    }
                }

            // Each check is stored in its own val before this test, so all three fields get their
            // state updated even when an earlier one fails.
            if (passValid && codeValid && emailValid) {
                binding.changePasswordButton.isEnabled = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVipCompleteForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.let {
            it.title = ""
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.vip_ic_arrow_back_black_24dp)
        }

        // Email, then code, then password, which is the order the next key moves through.
        tabList = listOf(
            binding.emailField.editText,
            binding.confirmCode.editText,
            binding.newPassword.editText
        )

        binding.emailField.setNextListener(nextListener)
        binding.confirmCode.setNextListener(nextListener)
        binding.newPassword.setNextListener(nextListener)
        // One watcher is shared by all three fields, so typing in any of them revalidates every
        // field.
        binding.emailField.editText.addTextChangedListener(textWatcher)
        binding.confirmCode.editText.addTextChangedListener(textWatcher)
        binding.newPassword.editText.addTextChangedListener(textWatcher)

        // Starts disabled; only the text watcher can enable it.
        binding.changePasswordButton.isEnabled = false
        binding.changePasswordButton.setOnClickListener { onChangePassword() }

        // The watcher is attached before this setText call, so a prefilled email is validated
        // right away. The field is then locked against editing.
        val email = intent.extras?.getString("email prefill")
        if (email != null) {
            binding.emailField.editText.setText(email)
            binding.emailField.isEnabled = false
        }

        // whenStarted pauses collection while the activity is below STARTED. Because a StateFlow
        // replays its current value, a recreated activity gets the latest outcome when it starts.
        lifecycleScope.launch(Dispatchers.Main) {
            whenStarted {
                // A Success stays in the flow and is shown again after recreation, while a Failure
                // is cleared after it is shown.
                viewModel.passwordChangeOutcome.collect { outcome ->
                    if (outcome != null) showPasswordChangeOutcome(outcome)
                    // A failure is shown once, so the next attempt's failure is new again.
                    if (outcome is Outcome.Failure) viewModel.passwordChangeOutcome.value = null
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs the page view on every resume, including returns from the background.
        Analytics.getInstance().logView(this, Analytics.Page.vipForgotPasswordChange)
    }

    private fun onChangePassword() {
        // The coordinator animates the button and the three fields while the request runs, and is
        // kept so the outcome can finish the same animation.
        val coordinator = VipAnimationCoordinator(binding.changePasswordButton, listOf(binding.newPassword, binding.confirmCode, binding.emailField))
        this.coordinator = coordinator
        coordinator.showWorking()

        // The request runs in the view model's scope so it is not cancelled by activity
        // recreation; each outcome is kept in the view model and shown by the current instance.
        viewModel.viewModelScope.launch(Dispatchers.IO) {

            // Sends the current text of the email, code and password fields, read when this
            // coroutine runs.
            val flow = VipDataRepository.completeForgotPassword(
                binding.emailField.editText.text.toString(),
                binding.confirmCode.editText.text.toString(),
                binding.newPassword.editText.text.toString()
            )

            // Progress values are dropped, so the StateFlow only ever holds null, a Success or a
            // Failure.
            flow.collect {
                if (it !is Outcome.Progress) viewModel.passwordChangeOutcome.value = it
            }
        }
    }

    private fun showPasswordChangeOutcome(outcome: Outcome<Unit>) {
        // Falls back to a new coordinator built over the same views when this instance did not
        // start the request itself.
        val coordinator = this.coordinator ?: VipAnimationCoordinator(binding.changePasswordButton, listOf(binding.newPassword, binding.confirmCode, binding.emailField))
        when (outcome) {
            is Outcome.Success -> {
                // The dialog appears only after the completion animation. Because it cannot be
                // cancelled, the OK button is the only way out of it.
                coordinator.showCompleted(lifecycleScope, true) {
                    val builder = AlertDialog.Builder(this@VipCompleteForgotPasswordActivity)
                    builder.setTitle(getString(R.string.vip_account_change_password_confirmation_title))
                    builder.setMessage(getString(R.string.vip_account_change_password_confirmation_subtext))
                    builder.setPositiveButton(getString(R.string.vip_account_ok)) { dialog, which ->
                        val intent = Intent(this@VipCompleteForgotPasswordActivity, MainActivity::class.java)
                        // Clearing the task and starting a new one removes this screen from the
                        // back stack, so Back cannot return to the finished reset form.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("launch vip", true)
                        startActivity(intent)
                    }
                    builder.setCancelable(false)
                    val dialog = builder.create()
                    dialog.show()
                }
            }
            is Outcome.Progress -> {}
            is Outcome.Failure -> {
                // The field error is applied only after the failure animation has run.
                coordinator.showFailure(lifecycleScope, true) {
                    handleError(outcome.error)
                }
            }
        }
    }

    /**
     * Maps a failure to a field state and hint. Most messages go on the password field, and only
     * the code errors mark the confirmation field.
     */
    private fun handleError(error: VipError) {
        when (error) {
            is VipError.NetworkError -> {
                binding.newPassword.setHintText(getString(R.string.vip_error_connection))
                binding.newPassword.setState(EditTextState.Error)
            }
            is ExecutionError -> {
                when (error) {

                    // Marks both the code and password fields, with the message placed under the
                    // password field.
                    ExecutionError.MissingInputData -> {
                        binding.confirmCode.setState(EditTextState.Error)
                        binding.newPassword.setHintText(getString(R.string.vip_error_missing_data))
                        binding.newPassword.setState(EditTextState.Error)
                    }

                    // Only the confirmation field is marked, so the user can see the code itself
                    // has to be replaced.
                    ExecutionError.InvalidEmailConfirmationCodeExpired -> {
                        binding.confirmCode.setState(EditTextState.Error)
                        binding.confirmCode.setHintText(getString(R.string.vip_error_change_password_confirmation_code_expired))
                    }

                    ExecutionError.InvalidPassword -> {
                        binding.newPassword.setHintText(getString(R.string.vip_account_password_hint))
                        binding.newPassword.setState(EditTextState.Error)
                    }

                    // These three code-related errors share one credentials message on the
                    // confirmation field.
                    ExecutionError.InvalidVerificationCodeUnknown, ExecutionError.InvalidVerificationCodeInvalid, ExecutionError.InvalidConfirmationCredentials -> {
                        binding.confirmCode.setState(EditTextState.Error)
                        binding.confirmCode.setHintText(getString(R.string.vip_account_change_password_credentials_error))
                    }

                    ExecutionError.RequestLimitExceeded -> {
                        binding.newPassword.setHintText(getString(R.string.vip_error_too_many_password_requests))
                        binding.newPassword.setState(EditTextState.Error)
                    }

                    else -> {
                        // Any other ExecutionError shows the general change-password message.
                        binding.newPassword.setHintText(getString(R.string.vip_account_change_password_general_error))
                        binding.newPassword.setState(EditTextState.Error)
                    }
                }
            }
            else -> {
                // Any VipError that is neither a network error nor an ExecutionError also gets the
                // general message.
                binding.newPassword.setHintText(getString(R.string.vip_account_change_password_general_error))
                binding.newPassword.setState(EditTextState.Error)
            }
        }
    }

    class VipCompleteForgotPasswordViewModel : ViewModel() {
        /**
         * Null means there is nothing to show; it starts as null and the activity sets it back to
         * null after showing a Failure.
         */
        val passwordChangeOutcome = MutableStateFlow<Outcome<Unit>?>(null)
    }
}
