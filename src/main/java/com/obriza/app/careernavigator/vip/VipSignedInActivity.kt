/*
 * Base activity for signed-in VIP screens that tracks which of them are started, keeps content
 * fresh, and restarts the app at MainActivity when a status-update notification finds the user no
 * longer signed in. onCreate starts both the notification collector and a repeating refresh check.
 * onStart and onStop keep the shared open set in step with visibility.
 */
package com.obriza.app.careernavigator.vip

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.obriza.app.careernavigator.MainActivity
import com.obriza.app.careernavigator.core.utilities.Logger
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import com.obriza.app.careernavigator.vip.network.InAppNotification
import com.obriza.app.careernavigator.vip.network.VipNotificationManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.threeten.bp.Duration
import org.threeten.bp.Instant

private const val VIP_SCAN_FRAGMENT_TAG = "vip_scanning"
const val VIP_SCAN_REQUESTED = 5553


open class VipSignedInActivity : VipBaseActivity() {

    companion object {
        private const val tenMinutesInMillis: Int = 10 * 60 * 1000
        /**
         * Holds the localClassName of each started subclass, so instances of the same class share
         * one entry; isVipOpen is true while any entry remains.
         */
        val openVipActivities = mutableSetOf<String>()
        fun isVipOpen() = openVipActivities.size > 0

    }

    /**
     * The current refresh-check job, replaced on each pass of updateDataIfItsBeen10Minutes.
     */
    private var updateDataJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.updateDataIfItsBeen10Minutes()

        // Collected in the lifecycle scope, so the subscription ends with this activity, and
        // whenStarted only acts while this activity is at least started.
        lifecycleScope.launch(Dispatchers.IO) {
        VipNotificationManager.inAppNotifications.onEach {
            whenStarted {
                launch(Dispatchers.IO) {
                    if (it == InAppNotification.SystemUpdatedStatus) {
                        val userHasCookies = VipDataRepository.isUserSignedIn()
                        //log out check!!!
                        if (!userHasCookies){
                            Logger.logDebug(
                                "vip",
                                "log out triggered in ${this@VipSignedInActivity::class.simpleName}"
                            )
                            // CLEAR_TASK with NEW_TASK finishes every activity in the task and
                            // makes MainActivity its new root, so back cannot return to VIP
                            // screens.
                            Intent(this@VipSignedInActivity, MainActivity::class.java).apply {
                                flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                this.putExtra("launch vip", true)
                                startActivity(this)
                            }
                        }

                    }
                }
            }
        }.collect()
        }
    }

    override fun onStart() {
        super.onStart()
        openVipActivities.add(this.localClassName)
    }
    override fun onStop() {
        super.onStop()
        openVipActivities.remove(this.localClassName)
    }

    fun finishAndRefresh(){
        // Uses the application context, which outlives this activity once it finishes.
        VipDataRepository.refreshContent(this.applicationContext)
        this.finish()
    }



    internal fun updateDataIfItsBeen10Minutes(){
        updateDataJob?.cancel()
        updateDataJob = lifecycleScope.launch(Dispatchers.IO) {
            // Each pass waits 10 seconds, then suspends until the activity is started, so no check
            // runs while it is stopped.
            delay(10000)
            whenStarted {
                val last = VipDataRepository.lastRefreshedContent
                val now = Instant.now()
                val millis = Duration.between(last, now).toMillis()
                // Strictly greater: a last refresh 11 minutes ago gives 660000 > 600000 and
                // refreshes, while exactly 600000 does not.
                if (millis > tenMinutesInMillis){
                    //it has been 10 minutes since last update.
                    //update data now
                    VipDataRepository.refreshContent(applicationContext)
                    Logger.logDebug(
                        "vip",
                        "update in 10 minutes actually start updating called in ${this::class.simpleName}"
                    )

                }
                // Starts the next pass as a new job in lifecycleScope, making this a loop that
                // lasts until the activity is destroyed.
                updateDataIfItsBeen10Minutes()
            }
        }
    }


}
