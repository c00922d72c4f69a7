/*
 * Acts on the outcome of an AR content access check. On success it logs the asset view in the
 * background and opens the prepared intent. On failure it shows a locked dialog, sends the user to
 * login, or logs the error. Every UI step is switched to the main dispatcher, so the outcome flow
 * can be collected on any dispatcher.
 */
package com.obriza.app.careernavigator.vipAR

import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope

import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.vip.ViparLoginActivity
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import com.obriza.app.careernavigator.vip.network.ModelError
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.VipARError

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AllowAccessToArContentCollector(private val viewModel: NmusaARContentDetailViewModel, private val item: VipNmusaItemEntity, private val context: Context, private val intent: Intent) :
    FlowCollector<Outcome<Unit>> {

    override suspend fun emit(value: Outcome<Unit>) {
        when (value) {
            is Outcome.Success -> {
                // Logging runs in the view model scope rather than this collector's, so it does
                // not delay the activity launch and stops if the view model is cleared. first()
                // takes a single value from the log request flow.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    VipDataRepository.requestLogAsset(item.analyticsKey).first()
                }
                withContext(Dispatchers.Main) {
                    context.startActivity(intent)
                }
            }
            is Outcome.Failure -> {
                // Only these two error types get a response the user sees. Any other error goes to
                // analytics with its text in the exception message.
                when(value.error) {
                    is VipARError.AchievementNotEarnedError -> {
                        withContext(Dispatchers.Main) {
                            AlertDialog.Builder(context)
                                .setTitle(R.string.vip_ar_locked_scavenger_hunt_title)
                                .setMessage(R.string.vip_ar_locked_scavenger_hunt_text)
                                .setPositiveButton(R.string.vip_account_ok) { dialog, which ->
                                    dialog.dismiss()
                                }
                                .create().show()
                        }
                    }
                    is ModelError.NoUser -> {
                     withContext(Dispatchers.Main) {
                         context.startActivity(Intent(context, ViparLoginActivity::class.java))
                     }
                    }
                    else -> Analytics.getInstance().logError(Exception("VIP AR ERROR: ${value.error}"))
                }
            }
            is Outcome.Progress -> Unit
        }
    }
}
