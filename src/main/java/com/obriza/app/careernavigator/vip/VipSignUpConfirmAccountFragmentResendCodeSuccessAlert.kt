/*
 * A callable object that, when invoked, shows a dialog confirming that the confirmation code was
 * sent.
 */
package com.obriza.app.careernavigator.vip

import androidx.appcompat.app.AlertDialog
import com.obriza.app.careernavigator.R

class VipSignUpConfirmAccountFragmentResendCodeSuccessAlert(private val fragment: VipSignUpConfirmAccountFragment) :
    () -> Unit {
    override fun invoke() {
        val alertDialog = AlertDialog.Builder(fragment.requireContext());
        alertDialog.setTitle(R.string.vip_account_sent_confirmation_alert_title)
        alertDialog.setMessage(R.string.vip_account_sent_confirmation_alert_text)
        // The empty listener gives an OK button whose tap only dismisses the dialog.
        alertDialog.setPositiveButton(R.string.vip_account_ok) { _, _ -> }
        alertDialog.create().show()
    }
}
