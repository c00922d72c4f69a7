/*
 * A callable object that, when invoked, shows a dialog saying the confirmation code could not be
 * resent.
 */
package com.obriza.app.careernavigator.vip

import androidx.appcompat.app.AlertDialog
import com.obriza.app.careernavigator.R

class VipSignUpConfirmAccountFragmentResendCodeFailureAlert(private val fragment: VipSignUpConfirmAccountFragment) :
    () -> Unit {
    override fun invoke() {
        // requireContext throws if the fragment is not attached to a context when this is invoked.
        val alertDialog = AlertDialog.Builder(fragment.requireContext())
        alertDialog.setTitle(R.string.vip_account_problem_sending_confirmation_alert_title)
        alertDialog.setMessage(R.string.vip_account_problem_sending_confirmation_alert_text)
        alertDialog.setPositiveButton(R.string.vip_account_ok) { _, _ -> }
        alertDialog.create().show()
    }
}
