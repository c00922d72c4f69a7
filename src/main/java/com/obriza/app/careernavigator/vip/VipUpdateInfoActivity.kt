/*
 * Lets a signed-in user edit username and email, keeping each update's network result in a
 * ViewModel so it survives recreation. Text watchers copy both fields into the view model's state
 * flows, and two IO coroutines hand those values to validation collectors. Tapping update builds a
 * VipAnimationCoordinator for the pressed button and the other controls, starts the repository
 * request in viewModelScope, and stores the final Outcome in usernameUpdate or emailUpdate. Two
 * main-thread coroutines show each outcome once the activity is started, then reset it to null.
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
import com.obriza.app.careernavigator.databinding.ActivityVipUpdateInfoBinding
import com.obriza.app.careernavigator.vip.data.VipAuthenticatedUser
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.widget.VipAnimationCoordinator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Update info screen: change the username, start an email change (confirmed on
 * VipConfirmNewEmailActivity), request a data export or go on to delete the account.
 */
class VipUpdateInfoActivity : VipSignedInActivity() {

    /**
     * Holds state that must outlive the activity: the current field texts and the last
     * non-progress outcome of each update. An outcome is null while there is nothing left to show.
     */
    class VipUpdateInfoViewModel : ViewModel() {

        lateinit var user: LiveData<VipAuthenticatedUser>

        val username = MutableStateFlow("")
        val email = MutableStateFlow("")
        val usernameUpdate = MutableStateFlow<Outcome<Unit>?>(null)
        val emailUpdate = MutableStateFlow<Outcome<Unit>?>(null)

        fun loadUser() {
            user = VipDataRepository.currentUser
        }
    }

    val viewModel: VipUpdateInfoViewModel by viewModels()

    lateinit var binding: ActivityVipUpdateInfoBinding
    private var usernameCoordinator: VipAnimationCoordinator? = null
    private var emailCoordinator: VipAnimationCoordinator? = null

    // ------------------------------------------------------------------------
    // region Activity Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVipUpdateInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBarLayout.toolbar)
        supportActionBar?.let { actionBar ->
            actionBar.title = ""
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.vip_ic_arrow_back_black_24dp)
        }

        // Both update buttons start disabled, before any field has been validated.
        binding.updateName.isEnabled = false
        binding.updateEmail.isEnabled = false

        // Each keystroke overwrites the flow's value. A MutableStateFlow does not re-deliver a
        // value equal to the current one, so retyping the same text does not send it on again.
        binding.nameField.editText.addTextChangedListener(watcher { viewModel.username.value = it })
        binding.emailField.editText.addTextChangedListener(watcher { viewModel.email.value = it })

        binding.updateName.setOnClickListener { onUpdateUsername() }
        binding.updateEmail.setOnClickListener { onUpdateEmail() }
        binding.export.setOnClickListener { onExportData() }
        binding.deleteAccount.setOnClickListener {
            startActivity(Intent(this, VipDeleteAccountActivity::class.java))
        }

        // loadUser must run before observe and before the validators read user.
        viewModel.loadUser()
        viewModel.user.observe(this) { user ->
            user?.let {
                // setText fires the text watchers, so the loaded username and email also flow into
                // the view model's state flows.
                binding.nameField.editText.setText(it.username)
                binding.emailField.editText.setText(it.email)
            }
        }

        // An unchanged value validates as Empty, so the fields show the current values plainly.
        lifecycleScope.launch(Dispatchers.IO) {
            // The flow block gives collectUsernameValidation a FlowCollector receiver, and
            // whatever it emits goes to NameValidationCollector on the IO dispatcher for the life
            // of the lifecycle scope.
            flow { collectUsernameValidation(viewModel.username, viewModel) }
                .collect(NameValidationCollector(lifecycleScope, this@VipUpdateInfoActivity))
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // Each email value goes straight to EmailValidationCollector, which is given the view
            // model and wraps an EmailFieldCollector.
            viewModel.email.collect(
                EmailValidationCollector(EmailFieldCollector(lifecycleScope, this@VipUpdateInfoActivity), viewModel)
            )
        }

        // Update results are kept in the view model and shown by the current instance once it is
        // started. Each is shown once: a success would otherwise show its dialog, or start
        // VipConfirmNewEmailActivity, again on every recreation.
        lifecycleScope.launch(Dispatchers.Main) {
            // whenStarted pauses collection while the activity is stopped, so an outcome that
            // arrives in the background waits in the flow and is shown on return.
            whenStarted {
                viewModel.usernameUpdate.collect { outcome ->
                    if (outcome != null) showUsernameUpdate(outcome)
                    // Resetting to null sends that null back into this same collector, where the
                    // null check above skips it.
                    viewModel.usernameUpdate.value = null
                }
            }
        }
        lifecycleScope.launch(Dispatchers.Main) {
            whenStarted {
                viewModel.emailUpdate.collect { outcome ->
                    if (outcome != null) showEmailUpdate(outcome)
                    viewModel.emailUpdate.value = null
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        Analytics.getInstance().logView(this, Analytics.Page.vipUpdateAccount)
    }
    // endregion

    // ------------------------------------------------------------------------
    // region User Interaction

    private fun watcher(onText: (String) -> Unit) = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) { }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A null CharSequence is passed on as an empty string, so the state flows never
            // receive null from the watchers.
            onText(s?.toString() ?: "")
        }
    }

    /**
     * The coordinator gets the pressed button plus the other controls of the page. The filter
     * drops the pressed button from that list so it does not appear in both places.
     */
    private fun coordinatorFor(button: com.obriza.app.careernavigator.vip.widget.VipButtonLayout) =
        VipAnimationCoordinator(
            button,
            listOf(binding.nameField, binding.emailField, binding.updateName, binding.updateEmail,
                binding.export, binding.deleteAccount).filter { it != button }
        )

    private fun onUpdateUsername() {
        val coordinator = coordinatorFor(binding.updateName)
        // Kept so the outcome is shown on the coordinator that started working. A recreated
        // activity has none and builds a fresh one for the same button.
        usernameCoordinator = coordinator
        coordinator.showWorking()
        // Trimmed here, so leading or trailing spaces are not sent with the new username.
        val newUsername = binding.nameField.editText.text.toString().trim()
        // Launched in viewModelScope rather than lifecycleScope, so the request keeps running
        // through a configuration change and its outcome still lands in usernameUpdate.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // Every outcome except Progress is stored, and the latest replaces any earlier one.
            VipDataRepository.requestUpdateUsername(applicationContext, newUsername)
                .collect { if (it !is Outcome.Progress) viewModel.usernameUpdate.value = it }
        }
    }

    /**
     * Falls back to a new coordinator for the name button when this instance did not start the
     * request, for example after a rotation.
     */
    private suspend fun showUsernameUpdate(outcome: Outcome<Unit>) =
        UpdateUsernameCollector(this, usernameCoordinator ?: coordinatorFor(binding.updateName)).emit(outcome)

    private fun onUpdateEmail() {
        val coordinator = coordinatorFor(binding.updateEmail)
        emailCoordinator = coordinator
        coordinator.showWorking()
        val newEmail = binding.emailField.editText.text.toString().trim()
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            VipDataRepository.requestInitiateChangeEmail(newEmail)
                .collect { if (it !is Outcome.Progress) viewModel.emailUpdate.value = it }
        }
    }

    private suspend fun showEmailUpdate(outcome: Outcome<Unit>) =
        UpdateEmailCollector(this, emailCoordinator ?: coordinatorFor(binding.updateEmail)).emit(outcome)

    /**
     * Export keeps no outcome in the view model; observeExportData gets the coordinator built
     * here, which belongs to this activity instance.
     */
    private fun onExportData() {
        val coordinator = coordinatorFor(binding.export)
        coordinator.showWorking()
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            observeExportData(coordinator)
        }
    }
    // endregion
}
