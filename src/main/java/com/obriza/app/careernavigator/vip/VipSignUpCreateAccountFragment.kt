/*
 * A sign-up step that takes an email and password, checks both while the user types, and submits
 * them to register an account. Text watchers push each edit into the nested view model's email and
 * password state flows. The view model derives a validation flow for each field and a combined
 * group result; the email check merges a local rule with a debounced remote lookup. Collectors
 * started in onActivityCreated turn those results into field states, hints and the Next button's
 * enabled flag. Next sends the typed values to VipDataRepository and passes the result stream to a
 * SubmitAndAdvanceCollector built with this fragment, and handle maps a VipError back onto the
 * fields.
 */
package com.obriza.app.careernavigator.vip

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.core.utilities.Logger
import com.obriza.app.careernavigator.databinding.FragmentVipSignUpCreateAccountBinding
import com.obriza.app.careernavigator.vip.VipValidatorFactory.ValidatorError
import com.obriza.app.careernavigator.vip.VipValidatorFactory.ValidatorResult
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import com.obriza.app.careernavigator.vip.network.ExecutionError
import com.obriza.app.careernavigator.vip.network.VipError
import com.obriza.app.careernavigator.vip.network.VipRemoteValidationResult
import com.obriza.app.careernavigator.vip.widget.EditTextState
import com.obriza.app.careernavigator.vip.widget.NextKeyType
import com.obriza.app.careernavigator.vip.widget.OnNextListener
import com.obriza.app.careernavigator.vip.widget.VipAnimationCoordinator
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class VipSignUpCreateAccountFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding : FragmentVipSignUpCreateAccountBinding
    /**
     * Scoped to this fragment through viewModels(), so the typed values and validation pipelines
     * survive configuration changes.
     */
    val viewModel : VipSignUpCreateAccountViewModel by viewModels()
    /**
     * Shared with the host activity; its signUpType goes into the register request and into the
     * sign-in intent.
     */
    val activityViewModel : VipSignUpActivity.VipSignUpViewModel by activityViewModels()

    /**
     * Focus order for nextListener. It stays empty until onActivityCreated fills it.
     */
    private var tabList = listOf<TextInputEditText>()

    /**
     * Turns raw email and password text into ValidatorResult flows. The fragment observes these
     * flows and never reads the strings back.
     */
    class VipSignUpCreateAccountViewModel : ViewModel() {
        // StateFlow drops a value equal to the current one, so re-sending unchanged text does not
        // re-run any validator.
        val email = MutableStateFlow("")
        val password = MutableStateFlow("")

        // Public because the fragment collects it directly as well as through groupValidator.
        val localPasswordValidator : Flow<ValidatorResult>

        private val localEmailValidator : Flow<ValidatorResult>
        private val remoteEmailValidator : Flow<VipRemoteValidationResult>

        val dualEmailValidator : Flow<ValidatorResult>
        val groupValidator : Flow<ValidatorResult>

        init {
            // Cold flow: each collector runs its own copy. Because the fragment and groupValidator
            // both collect it, localPasswordTransform runs twice per password change.
            localPasswordValidator = password.transform { newPassword ->
                emit(localPasswordTransform(newPassword))
            }

            localEmailValidator = email.transform { newEmail ->
                emit(localEmailTransform(newEmail))
            }

            // Only text that stays unchanged for 750 ms reaches the lookup. Typing "a", "ab" and
            // "abc" less than 750 ms apart gives one lookup, for "abc". The initial "" also passes
            // once that time has elapsed.
            remoteEmailValidator = email
                .debounce(750L)
                .transformLatest { newNewStr ->
                    emit(VipRemoteValidationResult.Loading)

                    remoteValidateEmail(newNewStr).collect {
                        emit(it)
                    }
                }

            // combine emits nothing until both sources have emitted once. The remote side waits
            // out the debounce first, so this flow and groupValidator are silent for the first 750
            // ms.
            dualEmailValidator = combine(localEmailValidator, remoteEmailValidator) { local: ValidatorResult,
                                                                                     remote: VipRemoteValidationResult ->
                when {
                    local is ValidatorResult.Valid && remote is VipRemoteValidationResult.Success -> ValidatorResult.Valid
                    remote is VipRemoteValidationResult.Exists -> ValidatorResult.Invalid(ValidatorError.InUse)
                    remote is VipRemoteValidationResult.InvalidData -> ValidatorResult.Invalid(ValidatorError.Improper)
                    local is ValidatorResult.Invalid -> local
                    local is ValidatorResult.Empty -> ValidatorResult.Empty
                    remote is VipRemoteValidationResult.Loading -> ValidatorResult.Empty
                    // A network failure counts as Improper only when the local result is neither
                    // Invalid nor Empty; those branches come earlier.
                    remote is VipRemoteValidationResult.NetworkError -> ValidatorResult.Invalid(ValidatorError.Improper)
                    else -> ValidatorResult.Empty
                }
            }

            // Next's enabled state comes from this flow. Both fields must be Valid. An Invalid
            // email is reported ahead of an Invalid password, and any other mix gives Empty.
            groupValidator = combine(
                dualEmailValidator,
                localPasswordValidator
            ) { email: ValidatorResult, password: ValidatorResult ->
                when {
                    email is ValidatorResult.Valid &&
                            password is ValidatorResult.Valid -> ValidatorResult.Valid

                    email is ValidatorResult.Invalid -> email
                    password is ValidatorResult.Invalid -> password

                    else -> ValidatorResult.Empty
                }
            }
        }

        // Returns at once; the value reaches the flow from a coroutine in viewModelScope. Emitting
        // to a MutableStateFlow never suspends.
        fun updateEmail(newString : String) {
            viewModelScope.launch(Dispatchers.IO) {
                email.emit(newString)
            }
        }

        fun updatePassword(newPassword : String) {
            viewModelScope.launch(Dispatchers.IO) {
                password.emit(newPassword)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): VipSignUpCreateAccountFragment = VipSignUpCreateAccountFragment()

        /**
         * Valid maps to Valid and Empty to None. InUse and Improper, the errors the remote check
         * produces, map to Error. Any other ValidatorError maps to Invalid.
         */
        fun validatorToEditTextState(state : ValidatorResult): EditTextState = when(state) {
            is ValidatorResult.Valid -> EditTextState.Valid
            is ValidatorResult.Empty -> EditTextState.None
            is ValidatorResult.Invalid -> when(state.error) {
                is ValidatorError.InUse -> EditTextState.Error
                is ValidatorError.Improper -> EditTextState.Error
                else -> EditTextState.Invalid
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentVipSignUpCreateAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen logs the page view again.
        Analytics.getInstance()
            .logView(requireActivity(), Analytics.Page.vipSignUp)
    }

    /**
     * Connects the text fields to the view model and starts the collectors. It relies on binding,
     * which onCreateView has already assigned.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.password.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Forwards the whole current text on each change, not just the edited range.
                viewModel.updatePassword(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.emailField.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updateEmail(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Email first, then password; nextListener wraps from the last entry back to the first.
        tabList = listOf(
            binding.emailField.editText,
            binding.password.editText
        )

        binding.password.setNextListener(nextListener)
        binding.emailField.setNextListener(nextListener)

        // Starts disabled. Only the groupValidator collector below enables it, and only on Valid.
        binding.next.setEnabled(false)
        binding.next.setOnClickListener {
            submitAndAdvance()
        }

        binding.signInButton.setOnClickListener {
            // The sign-up type travels under the "sign up origin" extra. The host activity then
            // finishes, so Back does not return to this form.
            val intent = Intent(requireContext().applicationContext, VipSignInActivity::class.java)
                .putExtra("sign up origin", activityViewModel.signUpType)
            startActivity(intent)

            activity?.finish()
        }

        // The email field starts with no hint until the first validation result arrives.
        binding.emailField.setHintText("")
        binding.emailField.editText.requestFocus()
        binding.emailField.editText.clearFocus()

        // These collectors run in the view lifecycle's scope, so they end with the view; every binding
        // change is sent through runOnUi. The view model is fetched here, on the main thread, so
        // they and the text watchers share one.
        val viewModel = viewModel
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            viewModel.dualEmailValidator.collect {
                begin {
                    runOnUi {
                        // Empty results skip the whole block, so the field keeps its current state
                        // and hint while a lookup is pending or the text is blank.
                        if (it !is ValidatorResult.Empty) {
                            when(it) {
                                is ValidatorResult.Valid -> {
                                    // A Valid result uses its message as the hint, or an empty
                                    // string when the message is null.
                                    it.consumeEvent { msg ->
                                        binding.emailField.setHintText(msg ?: "")
                                        binding.emailField.setState(VipSignUpCreateAccountFragment.validatorToEditTextState(it))
                                    }
                                }

                                is ValidatorResult.Invalid -> {
                                    // An Invalid result takes its hint from the error's string
                                    // resource. That text and the mapped state are applied
                                    // together.
                                    it.consumeEvent { err -> err.errorMessageResource(requireContext()) }.apply {
                                        binding.emailField.setHintText(this)
                                        binding.emailField.setState(VipSignUpCreateAccountFragment.validatorToEditTextState(it))
                                    }
                                }

                                is ValidatorResult.Empty -> {
                                    if (binding.emailField.editText.text.toString()
                                            .isNotEmpty()
                                    ) {
                                        it.consumeEvent { msg ->
                                            binding.emailField.setHintText(R.string.enter_email)
                                            binding.emailField.setState(VipSignUpCreateAccountFragment.validatorToEditTextState(it))
                                        }
                                    } else {
                                        it.consumeEvent {
                                            binding.emailField.setHintText("")
                                            binding.emailField.setState(VipSignUpCreateAccountFragment.validatorToEditTextState(it))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Same pattern as the email collector. Here the password hint resource is passed to
        // errorMessageResource as an extra argument.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            viewModel.localPasswordValidator.collect {
                begin {
                    runOnUi {
                        if (it !is ValidatorResult.Empty) {
                            when(it) {
                                is ValidatorResult.Valid -> {
                                    it.consumeEvent { msg ->
                                        binding.password.setHintText(msg ?: "")
                                        binding.password.setState(VipSignUpCreateAccountFragment.validatorToEditTextState(it))
                                    }
                                }

                                is ValidatorResult.Invalid -> {
                                    // The password hint resource is the second argument here,
                                    // where the email collector passes only the context.
                                    it.consumeEvent { err -> err.errorMessageResource(requireContext(), R.string.vip_account_password_hint) }.apply {
                                        binding.password.setHintText(this)
                                        binding.password.setState(VipSignUpCreateAccountFragment.validatorToEditTextState(it))
                                    }
                                }

                                is ValidatorResult.Empty -> {
                                    if (binding.password.editText.text.toString().isNotEmpty()) {
                                        it.consumeEvent { msg ->
                                            binding.password.setHintText(R.string.enter_email)
                                            binding.password.setState(VipSignUpCreateAccountFragment.validatorToEditTextState(it))
                                        }
                                    } else {
                                        it.consumeEvent {
                                            binding.password.setHintText("")
                                            binding.password.setState(VipSignUpCreateAccountFragment.validatorToEditTextState(it))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            viewModel.groupValidator.collect {
                begin {
                    runOnUi {
                        // Empty and Invalid both disable Next; only a combined Valid enables it.
                        binding.next.setEnabled(it is ValidatorResult.Valid)
                    }
                }
            }
        }
    }

    private fun submitAndAdvance() {
        // The coordinator covers Next, both fields and the sign-in button, so they share the
        // working state while the request runs.
        val animationControl = VipAnimationCoordinator(binding.next, listOf(
            binding.emailField.editText,
            binding.password.editText,
            binding.signInButton
        ))

        animationControl.showWorking()

        // The request runs in the view model's scope, not the view's, so it keeps running if the
        // view is destroyed. Its collector still holds this fragment.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            VipDataRepository.requestRegisterAccount(
                binding.emailField.editText.text.toString(),
                binding.password.editText.text.toString(),
                activityViewModel.signUpType
            ).collect(SubmitAndAdvanceCollector(this@VipSignUpCreateAccountFragment, animationControl))
        }
    }

    /**
     * Maps a failed registration onto the two fields. A connection failure marks both fields.
     * Account-exists and not-confirmed cases mark the email as in use and reset the password
     * field. Every other error marks the password field with a message.
     */
    fun handle(error : VipError) {
        // Logs only the error's class name, never the entered email or password.
        Logger.logDebug("vip", "sign up error: ${error::class.simpleName}")
        when(error) {
            is VipError.NetworkError -> {
                binding.password.setState(EditTextState.Error)
                binding.emailField.setState(EditTextState.Error)

                binding.password.setHintText(getString(R.string.vip_error_connection))
                binding.emailField.setHintText("")
            }

            is ExecutionError -> when(error) {
                is ExecutionError.MissingInputData -> {
                    binding.password.setState(EditTextState.Error)
                    binding.emailField.setState(EditTextState.None)
                    binding.password.setHintText(getString(R.string.vip_error_missing_data))
                    binding.emailField.setHintText("")
                }

                is ExecutionError.InvalidStateAccountExists,
                is ExecutionError.UserNotConfirmed,
                is ExecutionError.InvalidStateAccountExistsButNotVerified -> {
                    binding.password.setState(EditTextState.None)
                    binding.emailField.setState(EditTextState.Error)
                    binding.password.setHintText(getString(R.string.vip_account_password_hint))
                    binding.emailField.setHintText(getString(R.string.vip_error_email_in_use))
                }

                is ExecutionError.InvalidPassword -> {
                    binding.password.setState(EditTextState.Error)
                    binding.emailField.setState(EditTextState.None)
                    binding.password.setHintText(getString(R.string.vip_account_password_hint))
                    binding.emailField.setHintText("")
                }

                else -> {
                    binding.password.setState(EditTextState.Error)
                    binding.emailField.setState(EditTextState.None)
                    binding.password.setHintText(getString(R.string.vip_error_general_sign_in))
                    binding.emailField.setHintText("")
                }
            }

            else -> {
                binding.password.setState(EditTextState.Error)
                binding.emailField.setState(EditTextState.None)
                binding.password.setHintText(getString(R.string.vip_error_general_sign_in))
                binding.emailField.setHintText("")
            }
        }

        // Next stays disabled afterwards. A later edit that makes groupValidator emit Valid
        // enables it again.
        binding.next.setEnabled(false)
    }

    // Enter submits when the form is valid; otherwise focus moves to the next field, wrapping around.
    private val nextListener = object : OnNextListener {
        override fun onNextPressed(view: TextInputEditText, keyPressed: NextKeyType) {
            if (keyPressed == NextKeyType.Enter && binding.next.isEnabled) {
                binding.next.actualButton.performClick()
            } else {
                // With the password field focused, index 1 becomes 2, which is at least the size
                // 2, so focus wraps to index 0, the email field. A view not in the list gives -1,
                // which also lands on 0.
                var id = tabList.indexOf(view)
                id++

                if (id >= tabList.size) {
                    id = 0
                }

                tabList[id].requestFocus()
            }
        }
    }
}
