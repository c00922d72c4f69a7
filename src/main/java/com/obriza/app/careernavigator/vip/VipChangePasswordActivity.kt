/*
 * Lets a signed-in user change their password by entering the old one and a new one, with the
 * account email shown read-only. One text watcher revalidates all three fields on every edit and
 * enables the submit button only when both password fields pass. A next listener moves focus
 * between the two password fields, or submits on Enter. Submitting starts the request in the view
 * model's scope and stores each final outcome in a state flow. The activity collects that flow
 * while started, then shows success in a dialog or maps a failure to field states and hints
 * through handleError.
 */
package com.obriza.app.careernavigator.vip

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenStarted
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.databinding.ActivityVipChangePasswordBinding
import com.obriza.app.careernavigator.vip.data.VipAuthenticatedUser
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

class VipChangePasswordActivity : VipSignedInActivity() {

    /**
     * Survives activity recreation, so an outcome that arrives during a rotation is still there
     * for the new activity instance to collect.
     */
    class VipChangePasswordViewModel : ViewModel() {

        /**
         * Unset until loadUser runs, and reading it earlier throws; that is why onCreate calls
         * loadUser just before observing it.
         */
        lateinit var user: LiveData<VipAuthenticatedUser>

        /**
         * Null means there is nothing to show; the activity writes null back after a failure is
         * shown and after the success dialog is confirmed.
         */
        val changePasswordOutcome = MutableStateFlow<Outcome<Unit>?>(null)

        fun loadUser() {
            user = VipDataRepository.currentUser
        }

    }

    val viewModel: VipChangePasswordViewModel by viewModels()

    lateinit var binding: ActivityVipChangePasswordBinding
    /**
     * Null until the first submit in this activity instance, so after a recreation
     * showChangePasswordOutcome builds a fresh one.
     */
    private var coordinator: VipAnimationCoordinator? = null

    // ------------------------------------------------------------------------
    // region Activity Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVipChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBarLayout.toolbar)
        supportActionBar?.let { actionBar ->
            actionBar.title = ""
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.vip_ic_arrow_back_black_24dp)
        }

        binding.forgotPassword.setOnClickListener {
            startActivity(Intent(this, VipForgotPasswordActivity::class.java))
        }

        // The order sets focus traversal: Next from the old password goes to the new one, and Next
        // from the new one wraps back to the old one.
        tabList = listOf(
            binding.oldPassword.editText,
            binding.newPassword.editText
        )

        binding.oldPassword.setNextListener(nextListener)
        binding.newPassword.setNextListener(nextListener)

        with (binding.emailField) {
            // The email field is only filled from the signed-in user; the watcher on it makes that
            // programmatic setText rerun the validation of all fields.
            isEnabled = false
            editText.addTextChangedListener(textWatcher)
        }

        binding.oldPassword.editText.addTextChangedListener(textWatcher)
        binding.newPassword.editText.addTextChangedListener(textWatcher)

        binding.changePasswordButton.apply {
            // Starts disabled; only the text watcher enables it, and only once both passwords pass
            // their validators.
            isEnabled = false

            setOnClickListener {
                onChangePassword()
            }
        }

        viewModel.loadUser()
        viewModel.user.observe(this) { user ->
            user?.let {
                binding.emailField.editText.setText(user.email)
            }
        }

        lifecycleScope.launch(Dispatchers.Main) {
            // whenStarted pauses this block while the activity is below STARTED and resumes it
            // afterwards, so an outcome stored while in the background is shown on return; running
            // on Main keeps the UI calls on the UI thread.
            whenStarted {
                // A StateFlow does not re-emit a value equal to the current one, which is why a
                // shown failure is reset to null below.
                viewModel.changePasswordOutcome.collect { outcome ->
                    if (outcome != null) showChangePasswordOutcome(outcome)
                    // A failure is shown once, so the next attempt's failure is new again.
                    if (outcome is Outcome.Failure) viewModel.changePasswordOutcome.value = null
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning from the forgot-password screen logs the view again.
        Analytics.getInstance().logView(this, Analytics.Page.vipUpdatePassword)
    }
    // endregion

    // ------------------------------------------------------------------------
    // region Text Field Handling

    private var tabList: List<TextInputEditText> = emptyList()

    private val nextListener = object : OnNextListener {
        override fun onNextPressed(view: TextInputEditText, keyPressed: NextKeyType) {
            // Enter submits only while the button is enabled; any other key, or Enter on an
            // incomplete form, just moves focus.
            if (keyPressed == NextKeyType.Enter && binding.changePasswordButton.isEnabled) {
                // Execute password change
                binding.changePasswordButton.actualButton.performClick()
            } else {
                // Move to next field
                val index = tabList.indexOf(view)
                // Wraps around: with two fields, index 1 gives 0; a view missing from tabList
                // gives indexOf -1, so it also lands on 0.
                val next = if (index + 1 >= tabList.size) 0 else index + 1
                tabList[next].requestFocus()
            }
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) { }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            // Disabled up front so the button ends enabled only when the final check below passes.
            binding.changePasswordButton.isEnabled = false

            // Restores the default hints on each edit, replacing any error hint left by
            // handleError.
            binding.oldPassword.setHintText(null)
            binding.newPassword.setHintText(getString(R.string.vip_account_password_hint))

            var success = false

            var fieldValidator: VipValidatorFactory.Validator =
                VipValidatorFactory.validator(VipValidatorFactory.Kind.Email)
            // The email result only sets that field's state; it takes no part in enabling the
            // button.
            var result = fieldValidator.validate(binding.emailField.editText.text.toString())
            if (result == VipValidatorFactory.ValidatorResult.Valid) {
                binding.emailField.setState(EditTextState.Valid)
            }
            else if (result == VipValidatorFactory.ValidatorResult.Empty) {
                binding.emailField.setState(EditTextState.None)
            }
            else {
                binding.emailField.setState(EditTextState.Invalid)
            }

            var newPasswordValid = false

            fieldValidator = VipValidatorFactory.validator(VipValidatorFactory.Kind.Existance)
            result = fieldValidator.validate(binding.oldPassword.editText.text.toString())
            if (result == VipValidatorFactory.ValidatorResult.Valid) {
                binding.oldPassword.setState(EditTextState.Valid)
                success = true
            }
            else if (result == VipValidatorFactory.ValidatorResult.Empty) {
                binding.oldPassword.setState(EditTextState.None)
                success = false
            }
            else {
                binding.oldPassword.setState(EditTextState.Invalid)
                success = false
            }

            fieldValidator = VipValidatorFactory.validator(VipValidatorFactory.Kind.Password)
            result = fieldValidator.validate(binding.newPassword.editText.text.toString())
            if (result == VipValidatorFactory.ValidatorResult.Valid) {
                binding.newPassword.setState(EditTextState.Valid)
                newPasswordValid = true
            }
            else if (result == VipValidatorFactory.ValidatorResult.Empty) {
                binding.newPassword.setState(EditTextState.None)
                newPasswordValid = false
            }
            else {
                binding.newPassword.setState(EditTextState.Invalid)
                newPasswordValid = false
            }

            // Both flags are already computed, so the non-short-circuit and gives the same result
            // as &&; for example, a filled old password with an invalid new one leaves the button
            // disabled.
            if (newPasswordValid and success) {
                binding.changePasswordButton.isEnabled = true
            }
        }
    }
    // endregion

    // ------------------------------------------------------------------------
    // region User Interaction

    private fun onChangePassword() {
        // Stored in the field so showChangePasswordOutcome finishes on the same instance that
        // showed the working state.
        val coordinator = VipAnimationCoordinator(
            binding.changePasswordButton,
            listOf(
                binding.newPassword,
                binding.oldPassword,
                binding.forgotPassword
            )
        )
        this.coordinator = coordinator

        // Show working animation before any async operations occur
        coordinator.showWorking()

        // Now we are safe to trigger asynchronous calls
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // viewModelScope is not cancelled when the activity is recreated, so a rotation does
            // not abort the request; both field texts are read when the coroutine starts.
            VipDataRepository.requestChangePassword(
                binding.oldPassword.editText.text.toString(),
                binding.newPassword.editText.text.toString()
            ).collect { outcome ->

                // The result is kept in the view model, so the activity instance that is
                // started when it arrives shows it, even after a rotation.
                if (outcome !is Outcome.Progress) viewModel.changePasswordOutcome.value = outcome
            }
        }
    }

    private fun showChangePasswordOutcome(outcome: Outcome<Unit>) {
        // After a recreation the field is null, so a new coordinator over the same views is built
        // to play the completion or failure.
        val coordinator = this.coordinator ?: VipAnimationCoordinator(
            binding.changePasswordButton,
            listOf(
                binding.newPassword,
                binding.oldPassword,
                binding.forgotPassword
            )
        )
        // Progress outcomes are filtered out before being stored, so the else branch only covers
        // any other Outcome subtype.
        when (outcome) {
            is Outcome.Success -> {
                coordinator.showCompleted(lifecycleScope, true) {
                    // Show success dialog
                    AlertDialog.Builder(this@VipChangePasswordActivity).apply {
                        setTitle(R.string.vip_account_change_password_confirmation_title)
                        setMessage(R.string.vip_account_change_password_confirmation_subtext)
                        setPositiveButton(R.string.vip_account_ok) { _, _ ->
                            binding.oldPassword.editText.setText("")
                            binding.newPassword.editText.setText("")
                            // Once confirmed, the success is not shown again after a rotation.
                            viewModel.changePasswordOutcome.value = null
                        }
                        // The dialog can only be closed with OK, so the field clearing and the
                        // outcome reset always run before it goes away.
                        setCancelable(false)
                    }.create().show()

                }
            }
            is Outcome.Failure -> {
                // handleError is passed as the callback to showFailure, so the field states are
                // set by that callback rather than here directly.
                coordinator.showFailure(lifecycleScope, true) {
                    handleError(outcome.error)
                }
            }
            else -> {}
        }
    }
    // endregion

    // ------------------------------------------------------------------------
    // region Remote Error Handling

    internal fun handleError(error: VipError) {
        // Both fields start from Valid with default hints, and each branch below marks only the
        // fields it blames; the button stays disabled until the next edit reruns the text watcher.
        binding.oldPassword.setState(EditTextState.Valid)
        binding.oldPassword.setHintText(null)
        binding.newPassword.setState(EditTextState.Valid)
        binding.newPassword.setHintText(getString(R.string.vip_account_password_hint))
        binding.changePasswordButton.isEnabled = false

        // Check for network errors (therefore invalidating the whole form)
        if (error is VipError.NetworkError) {
            // A network error marks both fields and puts the connection message on the
            // new-password hint.
            binding.oldPassword.setState(EditTextState.Error)
            binding.newPassword.setState(EditTextState.Error)
            binding.newPassword.setHintText(getString(R.string.vip_error_connection))
        }

        // Check for remote/interface errors
        else if (error is ExecutionError) when (error) {
            ExecutionError.InvalidCurrentPassword -> {
                binding.oldPassword.setState(EditTextState.Error)
                binding.oldPassword.setHintText(getString(R.string.vip_error_invalid_old_password))
            }
            // Marks the new-password field and shows its default hint again next to the error
            // state.
            ExecutionError.InvalidNewPassword -> {
                binding.newPassword.setState(EditTextState.Error)
                binding.newPassword.setHintText(getString(R.string.vip_account_password_hint))
            }
            ExecutionError.MissingInputData -> {
                binding.oldPassword.setState(EditTextState.Error)
                binding.newPassword.setState(EditTextState.Error)
                binding.newPassword.setHintText(getString(R.string.vip_error_missing_data))
            }
            // Only the new-password field is marked here, so the old password keeps its Valid
            // state.
            ExecutionError.TooManyRequests -> {
                binding.newPassword.setState(EditTextState.Error)
                binding.newPassword.setHintText(getString(R.string.vip_error_too_many_password_requests))
            }
            else -> {
                // Any other ExecutionError gets the general change-password message, with both
                // fields marked.
                binding.oldPassword.setState(EditTextState.Error)
                binding.newPassword.setState(EditTextState.Error)
                binding.newPassword.setHintText(getString(R.string.vip_error_general_change_password))
            }
        }

        // Check for any other errors
        else {
            // Any VipError that is neither a network error nor an execution error gets the same
            // general message as the ExecutionError fallback.
            binding.oldPassword.setState(EditTextState.Error)
            binding.newPassword.setState(EditTextState.Error)
            binding.newPassword.setHintText(getString(R.string.vip_error_general_change_password))
        }
    }
    // endregion
}
