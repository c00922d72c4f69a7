/*
 * Runs a data export request and reports its outcome to the user in an alert dialog. For each
 * Outcome the repository flow emits, a coroutine is launched in the activity's lifecycle scope.
 * Once the activity is started, it returns the animation coordinator to normal and shows a
 * confirmation or an error alert. Outcomes other than Success and Failure are ignored and leave
 * the coordinator unchanged.
 */
package com.obriza.app.careernavigator.vip

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.widget.VipAnimationCoordinator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun VipUpdateInfoActivity.observeExportData(coordinator: VipAnimationCoordinator) {
    // Collect suspends the calling coroutine until the repository flow completes.
    VipDataRepository.requestExportData().collect { outcome ->
        lifecycleScope.launch(Dispatchers.Main) {
            whenStarted {
                if (outcome is Outcome.Success) {
                    // Called before the dialog in both branches, so the normal state is restored
                    // whether the export succeeds or fails.
                    coordinator.showNormal()
                    // The activity is the dialog context, styled with VipAlertDialogTheme.
                    val builder = AlertDialog.Builder(this@observeExportData, R.style.VipAlertDialogTheme)
                    builder.setTitle(R.string.vip_account_export)
                    builder.setMessage(R.string.vip_account_export_alert)
                    // The OK button only dismisses the dialog.
                    builder.setPositiveButton(R.string.vip_account_ok) { dialog, i ->
                        dialog.dismiss()
                    }
                    builder.show()
                } else if (outcome is Outcome.Failure) {
                    // Same dialog shape as success, but with the error title and text.
                    coordinator.showNormal()
                    val builder = AlertDialog.Builder(this@observeExportData, R.style.VipAlertDialogTheme)
                    builder.setTitle(R.string.vip_account_export_error_title)
                    builder.setMessage(R.string.vip_account_export_error_text)
                    builder.setPositiveButton(R.string.vip_account_ok) { dialog, i ->
                        dialog.dismiss()
                    }
                    builder.show()
                }
            }
        }
    }
}
