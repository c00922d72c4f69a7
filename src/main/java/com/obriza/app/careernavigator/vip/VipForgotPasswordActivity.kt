/*
 * Runs the screen where a user asks for a password reset by email. A text watcher keeps the reset
 * button enabled only while the field holds a valid email, and a signed-in user's email is filled
 * in and locked. Tapping the button shows a working animation and starts the repository request in
 * the view model's scope, which stores each Success or Failure in a state flow. The activity
 * collects that flow while started: success opens the completion screen with the email, and
 * failure shows a message on the field. Both outcomes are reset to null after handling so they are
 * not replayed.
 */
package com.obriza.app.careernavigator.vip

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenStarted
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.databinding.ActivityVipForgotPasswordBinding
import com.obriza.app.careernavigator.vip.data.VipAuthenticatedUser
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import com.obriza.app.careernavigator.vip.network.ExecutionError
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.VipError
import com.obriza.app.careernavigator.vip.widget.EditTextState
import com.obriza.app.careernavigator.vip.widget.VipAnimationCoordinator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class VipForgotPasswordActivity : VipBaseActivity() {

    /**
     * Obtained through the viewModels delegate, so the same instance, and the outcome it holds,
     * survives activity recreation.
     */
    val viewModel by viewModels<VipForgotPasswordViewModel>()

    lateinit var binding: ActivityVipForgotPasswordBinding
    /**
     * Stays null until the first tap in this activity instance, so a recreated activity has no
     * coordinator when a late result arrives.
     */
    private var coordinator: VipAnimationCoordinator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVipForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBar.toolbar)

        supportActionBar?.apply {
            //hide default system title indicator
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.vip_ic_arrow_back_black_24dp)
        }

        binding.emailField.editText.addTextChangedListener(textWatcher)

        binding.resetPassword.setOnClickListener {
            // A new coordinator is made on every tap and kept in the field, so the result handler
            // animates the same button state that showed working.
            val coordinator = VipAnimationCoordinator(binding.resetPassword,
                    listOf(binding.emailField))
            this.coordinator = coordinator
            coordinator.showWorking()

            // The request runs in the view model's scope so it outlives a configuration change,
            // and each result is kept in the view model, where the activity instance that is
            // started when it arrives collects it on the main thread for UI work.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                // Progress results are dropped, so the stored value only ever changes to a Success
                // or a Failure.
                VipDataRepository.initiateForgotPassword(
                    binding.emailField.editText.text.toString()
                ).collect { result: Outcome<Unit> ->
                    if (result !is Outcome.Progress) viewModel.forgotPasswordOutcome.value = result
                }
            }
        }

        // The button stays disabled until the text watcher reports a valid email.
        binding.resetPassword.isEnabled = false
        binding.emailField.hintText = ""

        // Must run before user is observed, because user is lateinit and reading it first would
        // throw UninitializedPropertyAccessException.
        viewModel.loadData()
        viewModel.user.observe(this) {
            it?.let {
                binding.emailField.editText.setText(it.email)
                binding.emailField.isEnabled = false
            }
        }

        lifecycleScope.launch(Dispatchers.Main) {
            // whenStarted suspends collection while the activity is below STARTED, so results are
            // only rendered while it is visible. The flow's initial null is skipped by the null
            // check.
            whenStarted {
                viewModel.forgotPasswordOutcome.collect { result ->
                    if (result != null) showForgotPasswordOutcome(result)
                    // A failure is shown once, so the next attempt's failure is new again.
                    if (result is Outcome.Failure) viewModel.forgotPasswordOutcome.value = null
                }
            }
        }
    }

    private fun showForgotPasswordOutcome(result: Outcome<Unit>) {
        // Falls back to a fresh coordinator when the result reaches an activity instance that
        // never handled a tap, such as one recreated after rotation.
        val coordinator = this.coordinator ?: VipAnimationCoordinator(binding.resetPassword,
                listOf(binding.emailField))
        when(result) {
            is Outcome.Success -> {
                // After the completion animation, waits 500 ms and then opens the next screen only
                // once the activity is started.
                coordinator.showCompleted(lifecycleScope, revertToStartStateOnCompletion = true) {
                    lifecycleScope.launch {
                    delay(500)
                    lifecycleScope.launch(Dispatchers.Main) {
                        whenStarted {
                            Intent(
                                this@VipForgotPasswordActivity,
                                VipCompleteForgotPasswordActivity::class.java
                            ).apply {
                                // Passes the entered email under FORGOT_PASSWORD_EMAIL_PREFILL for
                                // the completion screen.
                                putExtra(FORGOT_PASSWORD_EMAIL_PREFILL, binding.emailField.editText.text.toString())
                                startActivity(this)
                            }
                            // Once acted on, the success does not reopen the next screen
                            // after a rotation.
                            viewModel.forgotPasswordOutcome.value = null
                        }
                    }
                }
                }
            }
            is Outcome.Progress -> {}
            is Outcome.Failure -> {
                handleFailure(coordinator, result.error)
            }
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {}

        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

        // Each change first disables the button and clears the hint, then validates the whole
        // text. Valid enables the button, Empty resets the field state without a message, and any
        // other result marks the field invalid with the format hint.
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            binding.resetPassword.isEnabled = false
            binding.emailField.hintText = ""
            val text = binding.emailField.editText.text.toString()
            val emailValidation = VipValidatorFactory.validator(VipValidatorFactory.Kind.Email).validate(
                text)

            if (emailValidation == VipValidatorFactory.ValidatorResult.Valid) {
                binding.emailField.state = EditTextState.Valid
                binding.resetPassword.isEnabled = true
                binding.emailField.hintText = ""
            } else if (emailValidation == VipValidatorFactory.ValidatorResult.Empty) {
                binding.emailField.state = EditTextState.None
                binding.emailField.hintText = ""
            } else {
                binding.emailField.state = EditTextState.Invalid
                binding.emailField.hintText = getString(R.string.vip_account_email_error_format)
            }
        }
    }

    /**
     * Maps the error to a message once the failure animation ends. Four listed ExecutionError
     * cases get their own strings, and every other execution or non-network error falls back to
     * the general reset message.
     */
    internal fun handleFailure(coordinator: VipAnimationCoordinator, error: VipError) {
        coordinator.showFailure(lifecycleScope, revertToStartStateOnCompletion = true) {
            val errorMessage = when(error) {
                is VipError.NetworkError -> R.string.vip_error_connection
                is ExecutionError -> {
                    when(error) {
                        ExecutionError.MissingInputData -> R.string.vip_error_missing_data
                        ExecutionError.UserNotFound -> R.string.vip_account_forgot_password_no_email
                        ExecutionError.TooManyRequests -> R.string.vip_error_too_many_forgot_password_requests
                        ExecutionError.UserNotConfirmed -> R.string.vip_error_forgot_password_unconfirmed
                        else -> R.string.vip_error_general_forgot_password
                    }
                }
                else -> R.string.vip_error_general_forgot_password
            }

            binding.emailField.hintText = getString(errorMessage)
            binding.emailField.state = EditTextState.Error
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs the view on every resume, including when the user returns from another screen.
        Analytics.getInstance().logView(this, Analytics.Page.vipForgotPassword)

    }

    class VipForgotPasswordViewModel : ViewModel() {

        /**
         * Assigned only by loadData, so it must be called before this is read.
         */
        lateinit var user: LiveData<out VipAuthenticatedUser?>

        /**
         * Null means there is no outcome waiting to be shown.
         */
        val forgotPasswordOutcome = MutableStateFlow<Outcome<Unit>?>(null)

        fun loadData() {
            user = VipDataRepository.currentUser
        }
    }

    companion object {
        /**
         * Intent extra key for the email handed to VipCompleteForgotPasswordActivity.
         */
        const val FORGOT_PASSWORD_EMAIL_PREFILL = "email prefill"
    }
}
