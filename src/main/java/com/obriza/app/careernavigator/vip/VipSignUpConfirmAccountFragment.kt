/*
 * Runs the final VIP sign-up step, which collects a confirmation code, first and last name,
 * username, date of birth, zip code and acceptance of the notices, then confirms the account. Each
 * field's text watcher pushes its full text into a state flow in the nested view model. The view
 * model derives a validator flow per field from those state flows, joins the username and zip
 * checks with debounced remote checks, and combines all seven into a group result. The fragment
 * collects each flow into a result collector for the life of its view. The next button sends the
 * trimmed values through the data repository and hands the outcome to a collector that calls back
 * into handleSuccess or handleErrors.
 */
package com.obriza.app.careernavigator.vip

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenStarted
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.core.utilities.Tools
import com.obriza.app.careernavigator.databinding.FragmentVipSignUpConfirmAccountBinding
import com.obriza.app.careernavigator.vip.VipValidatorFactory.ValidatorResult
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import com.obriza.app.careernavigator.vip.network.VipError
import com.obriza.app.careernavigator.vip.network.VipRemoteValidationResult
import com.obriza.app.careernavigator.vip.widget.NextKeyType
import com.obriza.app.careernavigator.vip.widget.OnCalendarLaunchListener
import com.obriza.app.careernavigator.vip.widget.OnNextListener
import com.obriza.app.careernavigator.vip.widget.VipAnimationCoordinator
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

class VipSignUpConfirmAccountFragment : Fragment() {
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentVipSignUpConfirmAccountBinding
    val viewModel: VipSignUpConfirmAccountViewModel by viewModels()
    val activityViewModel: VipSignUpActivity.VipSignUpViewModel by activityViewModels()
    /**
     * Order of keyboard traversal for the next key; stays empty until onActivityCreated fills it.
     */
    private var tabList: List<View> = emptyList()
    private val nextListener = object : OnNextListener {
        override fun onNextPressed(view: TextInputEditText, keyPressed: NextKeyType) {
            // Enter submits only while the next button is enabled; Enter on a disabled button, and
            // every other next key, moves on through tabList instead.
            if(keyPressed == NextKeyType.Enter && binding.next.isEnabled) {
                binding.next.actualButton.performClick()
            } else {
                // indexOf gives -1 for a view not in the list, so the step lands on index 0. From
                // zip, at index 5, the step gives 6, which wraps to the confirmation code at 0.
                var currentIndex = tabList.indexOf(view) + 1
                if (currentIndex >= tabList.count()) {
                    currentIndex = 0
                }
                // The date field is listed as the widget itself and its edit text is disabled, so
                // moving onto it opens the calendar instead of taking focus.
                if (tabList[currentIndex] == binding.dateOfBirth) {
                    binding.dateOfBirth.binding.dobClickView.performClick()
                } else {
                    tabList[currentIndex].requestFocus()
                }
            }
        }
    }

    /**
     * Shows a date as, for example, "March 05, 1990". The same pattern parses the text back in
     * onLaunchCalendar and submitAndSignIn, so all three uses must stay in step.
     */
    val displayDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM dd, yyyy")
    /**
     * Turns the example above into "05/03/1990" for the confirm request.
     */
    private val serverDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    private val calendarLaunchListener = object: OnCalendarLaunchListener {
        override fun onLaunchCalendar(fromView: TextInputEditText) {
            // If no date is set, start at 18 years ago.
            val defaultDate: LocalDate = if (fromView.text.isNullOrEmpty())  {
                LocalDate.now().minusYears(18)
            } else {
                // The field text is written only by the picker's positive listener, using
                // displayDateFormatter, so parsing it with the same formatter reads back the
                // chosen day.
                LocalDate.from(displayDateFormatter.parse(fromView.text.toString()))
            }

            val constraints = CalendarConstraints.Builder().apply {
                // Epoch milliseconds at UTC midnight on the first of the current month, 120 years
                // back. Together with the end, this bounds the months the calendar can page
                // through.
                setStart(LocalDate.now().withDayOfMonth(1).minusYears(120).atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli() as Long)
                // Ends at the first of the current month, which makes the current month the last
                // one shown.
                setEnd(LocalDate.now().withDayOfMonth(1).minusYears(0).atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli() as Long)
                // Opens on the month of the existing date, or on the month 18 years back.
                setOpenAt(defaultDate.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli() as Long)
            }.build()

            val picker = MaterialDatePicker.Builder.datePicker().apply {
                // The selection uses UTC, matching the constraints and the GMT read-back.
                setSelection(defaultDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
                setCalendarConstraints(constraints)
                setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                setTitleText(R.string.vip_account_dob)
            }.build()

            // Cancel, the negative button and a confirmed choice all move focus to the username
            // field, so focus leaves the disabled date field.
            picker.addOnCancelListener {
                binding.vipName.getEditText().requestFocus()
            }
            picker.addOnNegativeButtonClickListener {
                binding.vipName.getEditText().requestFocus()
            }
            picker.addOnPositiveButtonClickListener {
                // The selection is UTC midnight. Reading it at GMT keeps the same day, whereas a
                // zone at UTC-5 would read the evening before and show the previous date.
                val formattedDate = Instant.ofEpochMilli(it).atZone(ZoneId.of("GMT")).toLocalDate().format(displayDateFormatter)
                // Setting the text fires the date watcher, which calls updateDoB.
                binding.dateOfBirth.getEditText().setText(formattedDate)
                binding.vipName.getEditText().requestFocus()
            }
            // The picker is added to the child fragment manager under this tag.
            picker.show(childFragmentManager, "calendar picker")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = VipSignUpConfirmAccountFragment()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the custom tab logs the page view again.
        Analytics.getInstance().logView(requireActivity(), Analytics.Page.vipConfirmSignUp)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
                             ): View? {
        binding = FragmentVipSignUpConfirmAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs after onCreateView, so binding is already set when the wiring below starts.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each watcher sends the whole current text on every change, not only the edited part.
        binding.confirmCode.getEditText().addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updateConfirmCode(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {
                // Do nothing
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }
        })
        binding.firstName.getEditText().addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updateFirstName(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {
                // Do nothing
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }
        })
        binding.lastName.getEditText().addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updateLastName(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {
                // Do nothing
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }
        })
        binding.vipName.getEditText().addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updateUsername(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {
                // Do nothing
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }
        })
        // Assigning filters replaces any filters set earlier, and limits the username to 15
        // characters.
        binding.vipName.getEditText().filters = arrayOf<InputFilter>(InputFilter.LengthFilter(15))
        binding.dateOfBirth.getEditText().addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updateDoB(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {
                // Do nothing
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }
        })
        binding.zip.getEditText().addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updateZipCode(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {
                // Do nothing
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }
        })
        // Limits the zip code to 5 characters, again replacing any earlier filters.
        binding.zip.getEditText().filters = arrayOf<InputFilter>(InputFilter.LengthFilter(5))

        // The collectors run in the view lifecycle scope, so they end with the view and are
        // started again when the view is recreated. The view model is fetched here, on the main
        // thread, so they and the text watchers share one.
        val viewModel = viewModel
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            viewModel.localConfirmValidator.collect(ConfirmCodeResultCollector(this, this@VipSignUpConfirmAccountFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            viewModel.localFirstNameValidator.collect(FirstNameResultCollector(this, this@VipSignUpConfirmAccountFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            viewModel.localLastNameValidator.collect(LastNameResultCollector(this, this@VipSignUpConfirmAccountFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            viewModel.dualUsernameValidator.collect(ValidatorResultCollector(this, this@VipSignUpConfirmAccountFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            viewModel.localDoBValidator.collect(DateOfBirthResultCollector(this, this@VipSignUpConfirmAccountFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            viewModel.dualZipCodeValidator.collect(ZipResultCollector(this, this@VipSignUpConfirmAccountFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            viewModel.localHasAcceptedValidator.collect(AgreementResultCollector(this, this@VipSignUpConfirmAccountFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // groupValidator is built from all seven field flows, so its collector receives a
            // result that depends on every field.
            viewModel.groupValidator.collect(GroupValidatorCollector(this, this@VipSignUpConfirmAccountFragment))
        }

        // Indexes 0–5 give the traversal order used by nextListener.
        tabList = listOf<View>(
            binding.confirmCode.getEditText(),
            binding.firstName.getEditText(),
            binding.lastName.getEditText(),
            binding.vipName.getEditText(),
            binding.dateOfBirth,
            binding.zip.getEditText()
        )
        binding.confirmCode.setNextListener(nextListener)
        binding.firstName.setNextListener(nextListener)
        binding.lastName.setNextListener(nextListener)
        binding.vipName.setNextListener(nextListener)
        binding.dateOfBirth.setNextListener(nextListener)
        binding.zip.setNextListener(nextListener)

        // The date text can change only through the picker.
        binding.dateOfBirth.getEditText().isEnabled = false
        // The next button starts disabled.
        binding.next.isEnabled = false
        binding.dateOfBirth.setOnCalendarLaunchListener(calendarLaunchListener)

        setupLinksInText(binding.waiverText, R.string.vip_account_notice_waiver, R.string.vip_account_notice_waiver_link)
        setupLinksInText(binding.privacyText, R.string.vip_account_notice_privacy_act, R.string.vip_account_notice_privacy_act_link)

        binding.next.setOnClickListener {
            submitAndSignIn()
        }
        binding.previous.setOnClickListener {
            // Goes back one page; a null page value stays null.
            activityViewModel.currentPage.value = activityViewModel.currentPage.value?.minus(1)
        }
        binding.next.isEnabled = false
        binding.checkbox.setOnClickListener {
            // isActivated holds the checked state; each click flips it and sends the new value to
            // the view model.
            binding.checkbox.isActivated = !binding.checkbox.isActivated
            viewModel.updateHasAccepted(binding.checkbox.isActivated)
        }
        // Sets the bottom padding to 8 dp converted to pixels.
        binding.confirmCode.setPadding(binding.confirmCode.left, binding.confirmCode.top, binding.confirmCode.right, Tools.dpToPix(requireContext(),8))
        binding.resendCode.setOnClickListener {
            resendCode()
        }
    }

    /**
     * Shows the working state on the resend button and disables every other input, including next,
     * while the request runs.
     */
    private fun resendCode() {
        val uiDisable = listOf<View>(
            binding.confirmCode,
            binding.firstName,
            binding.lastName,
            binding.vipName,
            binding.zip,
            binding.dateOfBirth,
            binding.previous,
            binding.checkbox,
            binding.next
        )

        val animationCoordinator = VipAnimationCoordinator(binding.resendCode, uiDisable)
        animationCoordinator.showWorking()

        // Runs in viewModelScope, so the request continues if the view is destroyed. The address
        // sent is the email held by the activity's view model.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val mitigatedFlow = VipDataRepository.requestResendConfirmation(activityViewModel.email)
            mitigatedFlow.collect(ResendCodeCollector(this@VipSignUpConfirmAccountFragment, animationCoordinator))
        }
    }

    /**
     * Shows the failure on the given coordinator in the fragment's lifecycleScope and passes
     * ShowVipError for the error.
     */
    fun handleErrors(coordinator: VipAnimationCoordinator, error: VipError) {
        coordinator.showFailure(lifecycleScope, true, ShowVipError(error, this))
    }

    /**
     * Mirrors resendCode, but the next button shows the working state and the resend button is
     * disabled instead.
     */
    private fun submitAndSignIn() {
        val uiDisable = listOf<View>(
            binding.confirmCode,
            binding.firstName,
            binding.lastName,
            binding.vipName,
            binding.zip,
            binding.dateOfBirth,
            binding.previous,
            binding.checkbox,
            binding.resendCode
        )

        val animationCoordinator = VipAnimationCoordinator(binding.next, uiDisable)
        animationCoordinator.showWorking()

        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // Precondition: the date field holds picker text in display format; empty or other
            // text makes parse throw inside this coroutine.
            val formattedDob = serverDateFormatter.format(displayDateFormatter.parse(binding.dateOfBirth.getEditText().text.toString().trim()))
            // Every field is trimmed before sending, and the email comes from the activity's view
            // model.
            val mitigatedFlow = VipDataRepository.requestConfirmAccount(activityViewModel.email, binding.confirmCode.getEditText().text.toString().trim(), binding.firstName.getEditText().text.toString().trim(), binding.lastName.getEditText().text.toString().trim(), binding.vipName.getEditText().text.toString().trim(), binding.zip.getEditText().text.toString().trim(), formattedDob)
            mitigatedFlow.collect(SignInOutcomeCollector(this, this@VipSignUpConfirmAccountFragment, animationCoordinator))
        }
    }

    /**
     * Takes the application context up front, since the coroutine can outlive the fragment's
     * attachment to its activity.
     */
    fun handleSuccess(coordinator: VipAnimationCoordinator) {
        val applicationContext = requireContext().applicationContext

        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // whenStarted resolves to the fragment as lifecycle owner, so the sign-in waits until
            // the fragment is at least STARTED.
            whenStarted { runSignInAfterSuccess(applicationContext, coordinator) }
        }
    }

    /**
     * Makes the first occurrence of the link text inside the notice text clickable and colored.
     * With the text "Read the privacy act" and the link "privacy act", both spans cover indexes 9
     * to 20. If the link text is not found, indexOf gives -1 and setSpan throws.
     */
    private fun setupLinksInText(inView: TextView, textID: Int, linkTextID: Int) {
        val text = getString(textID)
        val spannableStringBuilder = Spannable.Factory.getInstance().newSpannable(getString(textID))

        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                // Both notice texts open the same page through goToPrivacyLink.
                goToPrivacyLink(v)
            }
            override fun updateDrawState(ds: TextPaint) {
                // Removes the underline that ClickableSpan draws by default; the color comes from
                // the second span.
                ds.isUnderlineText = false
            }
        }, text.indexOf(getString(linkTextID)), text.indexOf(getString(linkTextID)) + getString(linkTextID).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.vip_action_primary)), text.indexOf(getString(linkTextID)), text.indexOf(getString(linkTextID)) + getString(linkTextID).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        inView.linksClickable = true
        inView.isClickable = true
        // A ClickableSpan receives clicks only when the TextView uses LinkMovementMethod.
        inView.movementMethod = LinkMovementMethod.getInstance()
        inView.text = spannableStringBuilder
    }

    /**
     * Opens the page in a Custom Tab only when some activity can handle ACTION_VIEW for it;
     * otherwise the click does nothing.
     */
    fun goToPrivacyLink(view: View) {
        val context = view.context
        val url = "https://www.recruiting-portal.example/privacy"
        if (canAnyUrlBeOpened(context, url)) {
            val customTabBuilder = CustomTabsIntent.Builder()

            customTabBuilder.setToolbarColor(ContextCompat.getColor(context, R.color.vip_bar_navigation))
            val actionLabel = getString(R.string.vip_share)
            val drawable: Bitmap? = getBitmapFromVectorDrawable(context, R.drawable.gi_share)


            val intent = Intent(context, VipShareBroadcastReceiver::class.java)
            // Tapping the tab's share action broadcasts to VipShareBroadcastReceiver.
            // FLAG_IMMUTABLE states the mutability that newer Android versions require for a
            // PendingIntent.
            val pendingIntent: PendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            if (drawable != null) {
                customTabBuilder.setActionButton(
                        drawable,
                        actionLabel,
                        pendingIntent,
                        true
                )
            }

            val customTabIntent = customTabBuilder.build()
            customTabIntent.launchUrl(context, Uri.parse(url))
        }
    }

    private fun canAnyUrlBeOpened(context: Context, url: String): Boolean {
        val packageManager = context.packageManager
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // An empty list means no installed activity resolves the view intent.
        val list: List<ResolveInfo> = packageManager.queryIntentActivities(browserIntent, 0)
        return list.isNotEmpty()
    }

    /**
     * Rasterizes the drawable at its intrinsic size, because the Custom Tab action button takes a
     * Bitmap. A missing resource makes drawable!! throw.
     */
    private fun getBitmapFromVectorDrawable(context: Context, drawableId: Int):Bitmap? {
        val drawable: Drawable? = ContextCompat.getDrawable(context, drawableId)

        val bitmap = Bitmap.createBitmap(drawable!!.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Holds one state flow per field, so the latest values survive configuration changes. Each
     * public validator flow reads from these.
     */
    class VipSignUpConfirmAccountViewModel : ViewModel() {
        /**
         * Milliseconds of quiet before a remote check. If "abc" is typed quickly, only "abc" is
         * checked, 750 ms after the last key, and transformLatest cancels a running check when a
         * newer value arrives.
         */
        private val DEBOUNCE_DELAY = 750L

        private val confirmCode: MutableStateFlow<String> = MutableStateFlow("")
        private val firstName: MutableStateFlow<String> = MutableStateFlow("")
        private val lastName: MutableStateFlow<String> = MutableStateFlow("")
        private val username: MutableStateFlow<String> = MutableStateFlow("")
        private val dateOfBirth: MutableStateFlow<String> = MutableStateFlow("")
        private val zipCode: MutableStateFlow<String> = MutableStateFlow("")
        private val hasAccepted: MutableStateFlow<Boolean> = MutableStateFlow(false)

        /**
         * Each transform is invoked with the collector inside flow, so every collection builds its
         * own pipeline over the shared state flow.
         */
        val localConfirmValidator: Flow<ValidatorResult> = flow { ConfirmationTransform(confirmCode)(this) }
        val localFirstNameValidator: Flow<ValidatorResult> = flow { NameTransform(firstName)(this) }
        val localLastNameValidator: Flow<ValidatorResult> = flow { NameTransform2(lastName)(this) }
        private val localUsernameValidator: Flow<ValidatorResult> = flow { UsernameTransform(username)(this) }
        @FlowPreview
        @ExperimentalCoroutinesApi
        val remoteUsernameValidator: Flow<VipRemoteValidationResult> =
                username.debounce(DEBOUNCE_DELAY).transformLatest { remoteUsernameValidation(it) }
        /**
         * combine emits only after both sides have produced a value. The remote side waits for the
         * debounce first, so the first username result comes at least 750 ms after collection
         * starts, and after that whenever either side changes.
         */
        val dualUsernameValidator: Flow<ValidatorResult> = localUsernameValidator.combine(remoteUsernameValidator, ::dualUsernameValidator)
        /**
         * Date of birth has only a local non-empty check.
         */
        val localDoBValidator: Flow<ValidatorResult> = dateOfBirth.validateNotEmpty()
        private val localZipCodeValidator: Flow<ValidatorResult> = zipCode.validateZipCode()
        @FlowPreview
        @ExperimentalCoroutinesApi
        val remoteZipCodeValidator: Flow<VipRemoteValidationResult> =
                zipCode.debounce(DEBOUNCE_DELAY).transformLatest { remoteZipCodeValidator(this, it) }
        val dualZipCodeValidator: Flow<ValidatorResult> = localZipCodeValidator.combine(remoteZipCodeValidator, ::dualZipCodeValidator)
        val localHasAcceptedValidator: Flow<ValidatorResult> = hasAccepted.validateAgreement()
        /**
         * Combines the seven field flows listed in form order.
         */
        val groupValidator: Flow<ValidatorResult> = CombinedValidatorFlow(
                listOf(localConfirmValidator,
                        localFirstNameValidator,
                        localLastNameValidator,
                        dualUsernameValidator,
                        localDoBValidator,
                        dualZipCodeValidator,
                        localHasAcceptedValidator).toTypedArray()
                                                                         )

        /**
         * A StateFlow ignores a value equal to its current one, so repeated identical text does
         * not trigger validation again.
         */
        fun updateConfirmCode(newString: String) {
            viewModelScope.launch(Dispatchers.IO) {
                confirmCode.emit(newString)
            }
        }

        fun updateFirstName(newString: String) {
            viewModelScope.launch(Dispatchers.IO) {
                firstName.emit(newString)
            }
        }

        fun updateLastName(newString: String) {
            viewModelScope.launch(Dispatchers.IO) {
                lastName.emit(newString)
            }
        }

        fun updateUsername(newString: String) {
            viewModelScope.launch(Dispatchers.IO) {
                username.emit(newString)
            }
        }

        fun updateDoB(newString: String) {
            viewModelScope.launch(Dispatchers.IO) {
                dateOfBirth.emit(newString)
            }
        }

        fun updateZipCode(newString: String) {
            viewModelScope.launch(Dispatchers.IO) {
                zipCode.emit(newString)
            }
        }

        /**
         * Feeds the acceptance validator; its initial value is false.
         */
        fun updateHasAccepted(newValue: Boolean) {
            viewModelScope.launch(Dispatchers.IO) {
                hasAccepted.emit(newValue)
            }
        }
    }

}
