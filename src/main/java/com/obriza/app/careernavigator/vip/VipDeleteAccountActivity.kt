/*
 * Lets a signed-in user delete their VIP account after confirming in a dialog, then shows either a
 * completion dialog or an error message. The confirm button calls deleteAccount, which puts the
 * button into its working state and runs the repository request in the view model's scope. The
 * request's result is written into the view model's deleted flow. A collector started in onCreate
 * reads that flow while the activity is started and passes each non-null value to
 * showDeleteResult. On success, the user confirms the final dialog and is sent to MainActivity,
 * and this activity finishes.
 */
package com.obriza.app.careernavigator.vip

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenStarted

import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.databinding.ActivityVipDeleteAccountBinding
import com.obriza.app.careernavigator.MainActivity
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.widget.VipAnimationCoordinator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class VipDeleteAccountActivity : VipSignedInActivity() {

    /**
     * The request runs in this view model's scope rather than the activity's, so it keeps running
     * across recreation and its result reaches the new activity's collector.
     */
    val viewModel by viewModels<VipDeleteAccountViewModel>()
    lateinit var binding: ActivityVipDeleteAccountBinding
    /**
     * Null until the first delete attempt in this activity instance; showDeleteResult builds a new
     * coordinator on the same button when it is still null, as after recreation.
     */
    private var coordinator: VipAnimationCoordinator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVipDeleteAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBar.toolbar)

        supportActionBar?.apply {
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.vip_ic_arrow_back_black_24dp)
        }

        binding.deleteAccount.setOnClickListener {

            AlertDialog.Builder(this, R.style.VipAlertDialogTheme).apply {
                setTitle(R.string.vip_account_delete_account_alert_title)
                setMessage(R.string.vip_account_delete_account_alert_text)
                // Delete sits on the negative button and Cancel on the neutral one; only the
                // negative button starts deleteAccount.
                setNegativeButton(R.string.vip_account_delete_account) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    deleteAccount()
                }
                setNeutralButton(R.string.vip_account_cancel) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
            }.show()
        }

        binding.errorMessage.visibility = View.GONE

        lifecycleScope.launch(Dispatchers.Main) {
            // Because a StateFlow hands its current value to each new collector, a true stored
            // before recreation shows the completion dialog again in the new activity.
            whenStarted {
                viewModel.deleted.collect { deleted ->
                    if (deleted != null) showDeleteResult(deleted)
                    // A failure is shown once, so the next attempt's failure is new again.
                    if (deleted == false) viewModel.deleted.value = null
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.getInstance().logView(this, Analytics.Page.vipDeleteAccount);
    }

    private fun deleteAccount() {

        val button = binding.deleteAccount
        val buttonCoordinator = VipAnimationCoordinator(button, emptyList())
        coordinator = buttonCoordinator

        // Hides a message left by an earlier failure before the new attempt begins.
        binding.errorMessage.visibility = View.GONE
        buttonCoordinator.showWorking()
        // Outcomes other than Success and Failure leave the flow unchanged, and the collector on
        // the main thread does all view work.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            VipDataRepository
                .requestDeleteUser(this@VipDeleteAccountActivity)
                .collect { outcome ->
                    when (outcome) {
                        is Outcome.Success -> viewModel.deleted.value = true
                        is Outcome.Failure -> viewModel.deleted.value = false
                        else -> {
                        }
                    }
                }
        }
    }

    private fun showDeleteResult(deleted: Boolean) {
        // Reuses the coordinator from deleteAccount so the result animates on the one already
        // showing work.
        val buttonCoordinator = coordinator ?: VipAnimationCoordinator(binding.deleteAccount, emptyList())
        if (deleted) {
            buttonCoordinator
                .showCompleted(lifecycleScope,
                    false) {
                    AlertDialog.Builder(
                        this@VipDeleteAccountActivity,
                        R.style.VipAlertDialogTheme
                    ).apply {
                        setTitle(R.string.vip_account_delete_account_deleted_title)
                        setMessage(R.string.vip_account_delete_account_deleted_subtext)
                        setPositiveButton(R.string.vip_account_ok) { dialogInterface, _ ->
                            dialogInterface.dismiss()
                            val intent = Intent(
                                this@VipDeleteAccountActivity,
                                MainActivity::class.java
                            )
                            intent.putExtra("launch vip", true)
                            startActivity(intent)
                            finish()
                        }
                    }
                        .show()
                }
        } else {
            buttonCoordinator.showFailure(lifecycleScope,
                true) {
                binding.errorMessage.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Holds the deletion result so that it survives configuration changes.
     */
    class VipDeleteAccountViewModel: ViewModel() {
        /**
         * Null means no result to show yet, either before any attempt or after a failure has been
         * shown.
         */
        val deleted = MutableStateFlow<Boolean?>(null)
    }
}
