/*
 * Shows a loading-failed alert as a Context callback; its single button only dismisses the dialog.
 * As an object, one shared instance serves every caller.
 */
package com.obriza.app.careernavigator.vipAR

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.obriza.app.careernavigator.R

internal object LoadingErrorDialog : (Context) -> Unit {
    override fun invoke(context: Context) {
        AlertDialog.Builder(context)
            .setTitle(R.string.vip_ar_loading_error_failed_title)
            .setMessage(R.string.vip_ar_loading_error_failed_text)
            .setPositiveButton(R.string.vip_account_ok) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }
}
