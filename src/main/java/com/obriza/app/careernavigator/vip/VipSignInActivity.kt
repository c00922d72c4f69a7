/*
 * Collects an email and password, enables sign-in only when both pass validation, and sends the
 * request through VipDataRepository. The request runs in the sign-up view model's scope and stores
 * each final outcome in VipSignInResultViewModel's state flow. A collector started in onCreate
 * reads that flow and sends success or failure to the matching handler. Success plays the
 * completion animation, records the sign-in and leaves. An unconfirmed account shows a dialog and
 * then a confirmation fragment. VipSignUpViewModel carries the sign-up origin, entered credentials
 * and current page used by that flow.
 */
package com.obriza.app.careernavigator.vip

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenStarted
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.databinding.ActivityVipSignInBinding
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class VipSignInActivity : VipBaseActivity() {
    lateinit var binding: ActivityVipSignInBinding
    /**
     * This sign-up view model supplies signUpType, email, password, currentPage and the coroutine
     * scope used by the request and the success navigation.
     */
    private val signInViewModel by viewModels<VipSignUpActivity.VipSignUpViewModel>()
    private val signInResultViewModel by viewModels<VipSignInResultViewModel>()
    /**
     * Order sets the focus cycle for Next; it stays empty until onCreate fills it.
     */
    private var tabList = listOf<TextInputEditText>()
    /**
     * Holds the coordinator from the last sign-in attempt; it is null in a recreated instance, so
     * showSignInOutcome builds a new one.
     */
    private var coordinator: VipAnimationCoordinator? = null

    private val nextListener = object : OnNextListener {
        override fun onNextPressed(view: TextInputEditText, keyPressed: NextKeyType) {
            // Enter submits only when the form is valid; otherwise it moves focus as Next does.
            if (keyPressed == NextKeyType.Enter && binding.signInButton.isEnabled) {
                binding.signInButton.actualButton.performClick()
                return
            }
            // Focus wraps around: from the password field, index 1 + 1 = 2 reaches the size of 2
            // and resets to 0, the username field. A view not in the list gives -1 + 1 = 0.
            var index = tabList.indexOf(view) + 1
            if (index >= tabList.size) {
                index = 0
            }
            tabList[index].requestFocus()
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Empty
        }

        // One watcher serves both fields, so any keystroke revalidates both. The button is
        // disabled first and re-enabled only when both are valid. Clearing the hint removes error
        // text left by handleFailure.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding.signInButton.isEnabled = false
            binding.passwordField.setHintText("")
            var usernameIsValid = false
            var passwordIsValid = false
            // Empty maps to the neutral None state rather than Invalid, so a blank field shows no
            // error.
            val usernameValid = VipValidatorFactory.validator(VipValidatorFactory.Kind.Email)
                .validate(binding.usernameField.editText.text.toString())
            if (usernameValid == VipValidatorFactory.ValidatorResult.Valid) {
                binding.usernameField.setState(EditTextState.Valid)
                usernameIsValid = true
            } else if (usernameValid == VipValidatorFactory.ValidatorResult.Empty) {
                binding.usernameField.setState(EditTextState.None)
            } else {
                binding.usernameField.setState(EditTextState.Invalid)
            }
            // The password uses the Existance validator with the same three-way mapping to field
            // states.
            val passwordValid = VipValidatorFactory.validator(VipValidatorFactory.Kind.Existance)
                .validate(binding.passwordField.editText.text.toString())
            if (passwordValid == VipValidatorFactory.ValidatorResult.Valid) {
                binding.passwordField.setState(EditTextState.Valid)
                passwordIsValid = true
            } else if (passwordValid == VipValidatorFactory.ValidatorResult.Empty) {
                binding.passwordField.setState(EditTextState.None)
            } else {
                binding.passwordField.setState(EditTextState.Invalid)
            }
            if (passwordIsValid && usernameIsValid) {
                binding.signInButton.isEnabled = true
            }
        }

        override fun afterTextChanged(s: Editable?) {
            // Empty
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVipSignInBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBarLayout.toolbar)
        supportActionBar?.apply {
            setTitle("")
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.vip_close)
        }
        binding.appBarLayout.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.vip_sign_in_background))
        // The logo stays hidden until the confirmation fragment is shown in
        // showCompleteRegistration.
        binding.appBarLayout.vipLogo.alpha = 0.0f
        binding.signInButton.setOnClickListener {
            signInAfterDelay()
        }
        binding.signUpButton.setOnClickListener {
            val intent = Intent(applicationContext, VipSignUpActivity::class.java)
            // Passes the origin on so sign-up keeps it; finishing means back does not return here.
            intent.putExtra("sign up origin", signInViewModel.signUpType)
            startActivity(intent)
            finish()
        }
        binding.forgotPassword.setOnClickListener {
            startActivity(Intent(applicationContext, VipForgotPasswordActivity::class.java))
        }
        // Starts disabled until the watcher finds both fields valid.
        binding.signInButton.isEnabled = false
        binding.usernameField.editText.addTextChangedListener(textWatcher)
        binding.passwordField.editText.addTextChangedListener(textWatcher)
        tabList = listOf(binding.usernameField.editText, binding.passwordField.editText)
        binding.usernameField.setNextListener(nextListener)
        binding.passwordField.setNextListener(nextListener)
        // Any negative page fades the logo out and goes back.
        signInViewModel.currentPage.observe(this) {
            if (it < 0) {
                binding.appBarLayout.vipLogo.animate().alpha(0.0f).setDuration(200).start()
                onBackPressed()
            }
        }
        // Defaults to "careers" without an extra. Only "ar experience" makes a successful sign-in
        // finish instead of opening the landing screen.
        signInViewModel.signUpType = intent.getStringExtra("sign up origin") ?: "careers"

        // Outcomes are handled on Main only while the activity is at least started, so UI updates
        // and navigation never run while it is stopped.
        lifecycleScope.launch(Dispatchers.Main) {
            whenStarted {
                // A StateFlow gives a new collector its current value, so a Success stored before
                // recreation is shown again by the new instance, while a Failure has already been
                // reset to null.
                signInResultViewModel.signInOutcome.collect { outcome ->
                    if (outcome != null) showSignInOutcome(outcome)
                    // A failure is shown once, so the next attempt's failure is new again.
                    if (outcome is Outcome.Failure) signInResultViewModel.signInOutcome.value = null
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs the page view on every resume, including returns from forgot password.
        Analytics.getInstance().logView(this, Analytics.Page.vipSignIn)
    }

    private fun signInAfterDelay() {
        // Each sign-in builds a fresh coordinator over the button and the views that are animated
        // with it.
        val animationCoordinator = VipAnimationCoordinator(
            binding.signInButton,
            listOf(binding.usernameField, binding.passwordField, binding.forgotPassword, binding.signUpButton)
        )
        coordinator = animationCoordinator
        // The working animation starts before the request begins.
        animationCoordinator.showWorking()
        // The request runs in the view model's scope, not the activity's, so it keeps going across
        // a configuration change; each outcome is kept in a view model and shown by the current
        // activity instance through the started collector set up in onCreate.
        signInViewModel.viewModelScope.launch(Dispatchers.IO) {
            VipDataRepository.requestSignIn(
                this@VipSignInActivity,
                binding.usernameField.editText.text.toString(),
                binding.passwordField.editText.text.toString()
            ).collect {
                // Progress is dropped, so the flow only ever holds null, a Success or a Failure.
                if (it !is Outcome.Progress) signInResultViewModel.signInOutcome.value = it
            }
        }
    }

    private fun showSignInOutcome(outcome: Outcome<Unit>) {
        // Falls back to a new coordinator when the outcome arrives in a recreated activity whose
        // field is null.
        val animationCoordinator = coordinator ?: VipAnimationCoordinator(
            binding.signInButton,
            listOf(binding.usernameField, binding.passwordField, binding.forgotPassword, binding.signUpButton)
        )
        // The Progress branch has no effect because signInAfterDelay never stores Progress.
        when (outcome) {
            is Outcome.Success -> handleSuccess(animationCoordinator)
            is Outcome.Progress -> {}
            is Outcome.Failure -> handleFailure(animationCoordinator, outcome.error)
        }
    }

    /**
     * After the completion animation, it waits 600 ms, records the sign-in and navigates, then
     * finishes at 1100 ms. Each step runs in the view model scope but waits until this activity is
     * started.
     */
    private fun handleSuccess(animationCoordinator: VipAnimationCoordinator) {
        animationCoordinator.showCompleted(lifecycleScope, false) {
            signInViewModel.viewModelScope.launch {
                delay(600)
                signInViewModel.viewModelScope.launch(Dispatchers.Main) {
                    whenStarted {
                        VipSettings.logUserHasSignedIn(applicationContext, true)
                        Analytics.getInstance().logSignIn()
                        // For "ar experience" the activity finishes at once. Otherwise the landing
                        // screen opens, and the activity finishes 500 ms later.
                        if (signInViewModel.signUpType == "ar experience") {
                            finish()
                        } else {
                            val intent = Intent(applicationContext, VipLandingActivity::class.java)
                            startActivity(intent)
                        }
                    }
                }
                delay(500)
                signInViewModel.viewModelScope.launch(Dispatchers.Main) {
                    whenStarted {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Maps the error to a message string, starting from the general sign-in text. NetworkError
     * gets the connection message. InvalidPassword and UserNotFound share one message. Other
     * ExecutionError values and any other VipError keep the general text.
     */
    private fun handleFailure(animationCoordinator: VipAnimationCoordinator, error: VipError) {
        var errorTextId = R.string.vip_error_general_sign_in
        var completeSignUp = false
        if (error is VipError.NetworkError) {
            errorTextId = R.string.vip_error_connection
        } else if (error is ExecutionError) {
            when (error) {
                ExecutionError.TooManyRequests -> {
                    errorTextId = R.string.vip_error_too_many_requests
                }
                ExecutionError.MissingInputData -> {
                    errorTextId = R.string.vip_error_missing_data
                }
                ExecutionError.InvalidPassword, ExecutionError.UserNotFound -> {
                    errorTextId = R.string.vip_error_invalid_account_or_password
                }
                ExecutionError.UserPasswordResetRequired -> {
                    errorTextId = R.string.vip_error_password_reset_required
                }
                ExecutionError.UserNotConfirmed -> {
                    errorTextId = R.string.vip_error_account_unconfirmed
                    // An unconfirmed account is not treated as a failure: the completion animation
                    // runs, then the confirmation dialog appears.
                    completeSignUp = true
                }
                else -> {
                    // Use default error message
                }
            }
        }
        if (completeSignUp) {
            animationCoordinator.showCompleted(lifecycleScope, true) { showCompleteRegistration() }
        } else {
            // After the failure animation, the message is shown as the password hint and both
            // fields are marked Error. The next keystroke clears the hint and restores normal
            // validation states.
            animationCoordinator.showFailure(lifecycleScope, true) {
                binding.passwordField.setHintText(getString(errorTextId))
                binding.usernameField.setState(EditTextState.Error)
                binding.passwordField.setState(EditTextState.Error)
                binding.passwordField.requestFocusFromTouch()
            }
        }
    }

    private fun showCompleteRegistration() {
        // Copies the entered credentials into the view model before the dialog, so they are
        // available after the fragment opens.
        signInViewModel.email = binding.usernameField.editText.text.toString()
        signInViewModel.password = binding.passwordField.editText.text.toString()
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.vip_account_needs_confirmation_alert_title)
        builder.setMessage(R.string.vip_account_needs_confirmation_alert_text)
        // The dialog's only button slides in the confirmation fragment on the back stack, so back
        // pops it. It also fades the logo in.
        builder.setPositiveButton(R.string.vip_account_ok) { _, _ ->
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_right,
                    R.anim.slide_in_right,
                    R.anim.slide_out_right
                )
                .addToBackStack("confirm_registration")
                .replace(
                    R.id.confirm_account_container,
                    VipSignUpConfirmAccountFragment.newInstance(),
                    "confirm_registration"
                ).commit()
            binding.appBarLayout.vipLogo.animate().alpha(1.0f).setDuration(200).start()
        }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * Holds the last sign-in outcome so that it survives configuration changes.
     */
    class VipSignInResultViewModel : ViewModel() {
        /**
         * Null means there is nothing to show; the collector resets it after a failure so a
         * repeated failure is shown again.
         */
        val signInOutcome = MutableStateFlow<Outcome<Unit>?>(null)
    }
}
