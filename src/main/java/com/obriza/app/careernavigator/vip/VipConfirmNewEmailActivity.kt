/*
 * Lets a signed-in user type the confirmation code for a pending email change and submit it. Each
 * keystroke validates the code, and the update button is enabled only while the code is valid.
 * Submitting starts a progress animation and runs the repository request under the view model's
 * scope. Every outcome other than Progress is stored in the view model's state flow, which the
 * activity collects while started and shows as a success dialog or as a failure hint on the code
 * field. The coordinator field lets the animation started on submit be the one that later reports
 * the outcome.
 */
package com.obriza.app.careernavigator.vip

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenStarted
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.databinding.ActivityVipConfirmNewEmailBinding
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

class VipConfirmNewEmailActivity : VipSignedInActivity() {

    /**
     * Fields that the next key cycles through, in order; it stays empty until onCreate fills it.
     */
    private var tabList: List<TextInputEditText> = emptyList()

    val viewModel by viewModels<VipConfirmNewEmailViewModel>()
    private var coordinator: VipAnimationCoordinator? = null

    /**
     * Enter submits only when the button is enabled; any other next key moves focus to the
     * following field and wraps around. With the single code field, indexOf gives 0, so index 1
     * reaches size 1 and wraps to 0, which refocuses the same field.
     */
    private val nextListener = object : OnNextListener {
        override fun onNextPressed(
            view: TextInputEditText,
            keyPressed: NextKeyType
        ) {
            if ((keyPressed == NextKeyType.Enter) && binding.updateEmail.isEnabled) {
                binding.updateEmail.actualButton.performClick()
            } else {
                var index = tabList.indexOf(view) + 1
                if (index >= tabList.size) {
                    index = 0
                }
                tabList[index].requestFocus()
            }
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // First, disable update button until we successfully validate the code
            binding.updateEmail.isEnabled = false
            // Restoring the normal hint clears any error message left by showEmailChangeOutcome
            // once the user edits the code.
            binding.confirmCode.setHintText(getString(R.string.vip_account_confirm_new_email_hint))
            var allValid = true

            val codeResult =
                VipValidatorFactory.validator(VipValidatorFactory.Kind.Confirmation)
                    .validate(binding.confirmCode.editText.text.toString())
            if (codeResult == VipValidatorFactory.ValidatorResult.Valid) {
                binding.confirmCode.setState(EditTextState.Valid)
            } else {
                allValid = false
                // An empty code gets the neutral state rather than Invalid, so a cleared field is
                // not flagged as an error.
                if (codeResult == VipValidatorFactory.ValidatorResult.Empty) {
                    binding.confirmCode.setState(EditTextState.None)
                } else {
                    binding.confirmCode.setState(EditTextState.Invalid)
                }
            }
            if (allValid) {
                binding.updateEmail.isEnabled = true
            }
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * Holds the latest terminal outcome of the change request so it outlives the activity; null
     * means there is nothing to show.
     */
    class VipConfirmNewEmailViewModel : ViewModel() {
        val emailChangeOutcome = MutableStateFlow<Outcome<Unit>?>(null)
    }

    lateinit var binding: ActivityVipConfirmNewEmailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVipConfirmNewEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.apply {
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.vip_ic_arrow_back_black_24dp)
        }

        // Fields reachable with the next key
        tabList = listOf(binding.confirmCode.editText)

        binding.confirmCode.setNextListener(nextListener)

        binding.emailDisplay.editText.isEnabled = false
        // The address comes from the intent extra under EMAIL_ADDRESS and is shown read-only,
        // because the field is disabled just above.
        binding.emailDisplay.editText.setText(intent.extras?.getString(EMAIL_ADDRESS))

        // Listeners
        binding.confirmCode.editText.addTextChangedListener(textWatcher)
        // The button starts disabled and is turned on only by the text watcher after a valid code.
        binding.updateEmail.isEnabled = false
        binding.updateEmail.setOnClickListener {
            onChangeEmail()
        }

        lifecycleScope.launch(Dispatchers.Main) {
            // Collection runs only while the activity is at least started, so dialogs and hints
            // are not shown to a stopped screen. Because a StateFlow replays its current value, a
            // recreated activity shows a stored Success again, while a Failure is reset to null
            // after it is shown.
            whenStarted {
                viewModel.emailChangeOutcome.collect { outcome ->
                    if (outcome != null) showEmailChangeOutcome(outcome)
                    // A failure is shown once, so the next attempt's failure is new again.
                    if (outcome is Outcome.Failure) viewModel.emailChangeOutcome.value = null
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        Analytics.getInstance().logView(this, Analytics.Page.vipUpdateEmailAddressConfirmation)
    }

    private fun onChangeEmail() {
        val updateProgressAnimator =
            VipAnimationCoordinator(
                binding.updateEmail,
                listOf(binding.confirmCode)
            )
        // The coordinator is kept so that showEmailChangeOutcome can finish this same animation
        // instead of starting a new one.
        coordinator = updateProgressAnimator

        updateProgressAnimator.showWorking()

        // The request is collected on the IO dispatcher under the view model's scope, so it
        // survives a configuration change; each outcome is kept in the view model and shown by the
        // current activity instance on Main because views may only be touched there.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // The code is trimmed before sending. Progress outcomes are dropped, so the view model
            // only ever holds Success or Failure.
            VipDataRepository.requestCompleteChangeEmail(
                applicationContext,
                binding.confirmCode.editText.text.toString().trim()
            ).collect { outcome ->
                if (outcome !is Outcome.Progress) viewModel.emailChangeOutcome.value = outcome
            }
        }
    }

    private fun showEmailChangeOutcome(outcome: Outcome<Unit>) {
        // After a configuration change the coordinator is null, so a fresh one is built over the
        // same button and field to report the outcome.
        val updateProgressAnimator =
            coordinator ?: VipAnimationCoordinator(
                binding.updateEmail,
                listOf(binding.confirmCode)
            )

        if (outcome is Outcome.Success<Unit>) {
            updateProgressAnimator.showCompleted(
                lifecycleScope,
                false
            ) {
                AlertDialog.Builder(this@VipConfirmNewEmailActivity).apply {
                    setTitle(R.string.vip_account_email_update_success_title)
                    setMessage(R.string.vip_account_email_update_success_text)
                    // Confirming the dialog leaves the screen through the normal back handling.
                    setPositiveButton(R.string.vip_account_ok) { _, _ -> this@VipConfirmNewEmailActivity.onBackPressed() }
                    create().show()
                }
            }
        } else if (outcome is Outcome.Failure) {
            updateProgressAnimator.showFailure(lifecycleScope, true) {
                // A NetworkError picks the connection message and any other non-execution error
                // picks the generic update message; both are used only when the error is not an
                // ExecutionError.
                val network = (outcome.error is VipError.NetworkError)
                val stringId =
                    if (network) R.string.vip_error_connection else R.string.vip_error_update_email

                binding.confirmCode.setHintText(
                    (outcome.error is ExecutionError).let {
                        if (it) {
                            // Each known ExecutionError gets its own hint, for example an expired
                            // code gets the expired-code text. Any other ExecutionError falls back
                            // to the generic update message.
                            when (outcome.error) {
                                is ExecutionError.InvalidEmailConfirmationCode -> getString(
                                    R.string.vip_error_confirmation_code_invalid
                                )
                                is ExecutionError.InvalidEmailConfirmationCodeExpired -> getString(
                                    R.string.vip_error_email_confirmation_code_expired
                                )
                                is ExecutionError.InvalidEmailConfirmationCodeNoRecord -> getString(
                                    R.string.vip_error_update_email_change_does_not_exist
                                )
                                is ExecutionError.RequestLimitExceeded -> getString(
                                    R.string.vip_error_confirmation_attempts_exceeded
                                )
                                is ExecutionError.MissingInputData -> getString(
                                    R.string.vip_error_missing_data
                                )
                                else -> getString(R.string.vip_error_update_email)
                            }
                        } else {
                            getString(stringId)
                        }
                    }
                )
                // The field is marked as an error and the button is disabled. Editing the code
                // runs the text watcher again, which restores the hint and re-enables the button
                // once the code validates.
                binding.confirmCode.setState(EditTextState.Error)
                binding.updateEmail.isEnabled = false
            }
        }
    }

    companion object {
        /**
         * Intent extra key under which the caller passes the new email address that is shown on
         * this screen.
         */
        const val EMAIL_ADDRESS = "email_address"
    }
}
