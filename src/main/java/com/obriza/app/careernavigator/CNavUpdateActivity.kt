/*
 * Base activity for the app's screens, covering three jobs. It keeps the screen on while
 * KioskManager reports the screen lock, applying the flag at onStart and again on each state
 * callback until onStop. On every resume it listens for the careers-download broadcast, and it
 * enqueues the careers update work once per boot; the broadcast shows a dialog that reopens
 * MainActivity on the careers view. From onStart to onStop it polls the kiosk-reset countdown once
 * a second, shows a countdown dialog near the end and calls resetKiosk when the countdown reaches
 * zero.
 */
package com.obriza.app.careernavigator

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.view.WindowManager

import androidx.annotation.MainThread
import androidx.annotation.UiThread
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.obriza.app.careernavigator.core.network.CareersUpdateWorker
import com.obriza.app.careernavigator.core.utilities.AppState

abstract class CNavUpdateActivity : AppCompatActivity() {

    /**
     * Non-null only while the countdown dialog is up; the cancel listener and onStop clear it, and
     * checkForKioskReset builds a new dialog only when it is null.
     */
    var kioskDialog: AlertDialog? = null
    /**
     * Holds the last careers-updated dialog, which shouldShowCareerErrorDialog reads and onDestroy
     * dismisses.
     */
    var updateDialog: AlertDialog? = null


    /**
     * Registered in onStart and removed in onStop, so screen-on changes are applied only while the
     * activity is started.
     */
    val _listener = object: KioskManager.KioskStateListener {
        @UiThread
        override fun onKioskStateChange() {
            if (KioskManager.isScreenLockedOn()) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        checkForKioskReset()

        // The flag is also set here from the current lock state, without waiting for the next
        // callback.
        KioskManager.addKioskStateListener(_listener)
        if (KioskManager.isScreenLockedOn()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * Built once per activity instance; under ExistingWorkPolicy.KEEP, enqueueing the same unique
     * name while earlier work is still pending keeps the earlier work.
     */
    private val updateWorkRequest = OneTimeWorkRequest.Builder(CareersUpdateWorker::class.java).build()
    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause: the careers-updated notice is heard while visible.
        LocalBroadcastManager.getInstance(applicationContext)
                .registerReceiver(receiver, IntentFilter(CareersUpdateWorker.MOSDownLoadCompleted.action))


        // The flag is set as soon as the work is enqueued, whatever the work's outcome, so later
        // resumes skip the enqueue while AppState keeps reporting true.
        if (!AppState.getInstance(this@CNavUpdateActivity).hasCheckedForUpdatesSinceLastBoot()) {
            WorkManager
                    .getInstance(this)
                    .enqueueUniqueWork("update careers data", ExistingWorkPolicy.KEEP, updateWorkRequest)
            AppState.getInstance(this@CNavUpdateActivity).setHasCheckedForUpdatesSinceLastBoot(true)

        }
    }

    @MainThread
    override fun onPause() {
        super.onPause()

        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(receiver)

    }

    @MainThread
    override fun onStop() {
        // Cancelling fires the dialog's cancel listener, which logs a fresh interaction time.
        // Clearing the handler stops the once-a-second countdown chain that onStart begins.
        kioskDialog?.cancel()
        kioskDialog = null
        kioskHandler.removeCallbacksAndMessages(null)

        KioskManager.removeKioskStateListener(_listener)
        super.onStop()
    }


    @MainThread
    override fun onDestroy() {
        // dismiss does not run a cancel listener; it only closes the window before the activity
        // goes away.
        updateDialog?.dismiss()
        super.onDestroy()
    }


    private var receiver: BroadcastReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            // The dialog cannot be cancelled, so its one button, which opens MainActivity before
            // closing the dialog, is the only way out.
            if (showMosUpdateNotice() && KioskManager.isUpdateNotificationEnabled()) {

                this@CNavUpdateActivity.runOnUiThread {
                    val builder = AlertDialog.Builder(this@CNavUpdateActivity)
                    builder.setTitle(getString(R.string.all_careers_updated_title))
                    builder.setMessage(getString(R.string.all_careers_updated_text))
                    builder.setCancelable(false)
                    builder.setPositiveButton(
                            getString(R.string.all_careers_updated_button)
                    ) { dialog: DialogInterface, _:Int ->
                        onCareersUpdatedNoticeIsOKed()
                        dialog.cancel()
                    }
                    val alertDialog = builder.create()
                    alertDialog.show()
                    updateDialog = alertDialog
                }
            }

        }
    }


    fun onCareersUpdatedNoticeIsOKed() {
        val intent = Intent(this, MainActivity::class.java)
        // If MainActivity is already in the task, the activities above it are finished, and it
        // receives the extra asking for the careers view.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("load specific view","LOAD_CAREERS")
        startActivity(intent)
    }

    fun shouldShowCareerErrorDialog(): Boolean {
        // Returns true when there is no update dialog or it is not showing; for example, a null
        // dialog gives null != true, which is true.
        return updateDialog?.isShowing != true
    }

    companion object {
        const val WORK_ID = 8643
    }


    override fun onUserInteraction() {
        super.onUserInteraction()
        // Every touch or key event records the current time with KioskManager.
        KioskManager.logLastInteractionTime(System.currentTimeMillis())
    }


    protected open fun showMosUpdateNotice() = true

    /**
     * Bound to the main looper, so the delayed countdown checks run on the main thread.
     */
    var kioskHandler = Handler(Looper.getMainLooper())
    @MainThread
    private fun checkForKioskReset() {

        val timeRemainingUntilKioskReset = KioskManager.howMuchLongerUntilKioskResets()
        // For example, a value of 7 builds the dialog if none is up and shows the count 7; a value
        // of 0 updates the count, cancels the dialog and resets. Above 10, nothing is shown.
        if (timeRemainingUntilKioskReset <= 10) {

            if (kioskDialog == null) {
                val d = AlertDialog.Builder(this, R.style.AlertDialogTheme)
                d.setTitle(R.string.settings_kiosk_reset_title)
                d.setMessage(resources.getQuantityString(R.plurals.setting_kiosk_reset_message,timeRemainingUntilKioskReset.toInt()))
                d.setOnCancelListener {
                    kioskDialog = null
                    KioskManager.logLastInteractionTime(System.currentTimeMillis())
                }
                d.setPositiveButton(R.string.setting_kiosk_reset_button) {
                    _, _ ->
                    kioskDialog?.cancel()
                }

                val alertDialog = d.create()
                alertDialog.show()
                kioskDialog = alertDialog
            }
            // Runs on every check at 10 or below, so the count in an open dialog refreshes each
            // second; this also replaces the first message, which was built without the format
            // argument.
            kioskDialog?.setMessage(resources.getQuantityString(R.plurals.setting_kiosk_reset_message,timeRemainingUntilKioskReset.toInt(),timeRemainingUntilKioskReset.toInt()))

            if (timeRemainingUntilKioskReset <= 0) {
                // The cancel listener runs first, clearing kioskDialog and logging an interaction
                // time before resetKiosk navigates away.
                kioskDialog?.cancel()
                resetKiosk()
            }

        }

        // Reschedules itself every time, including after a reset; only onStop's
        // removeCallbacksAndMessages ends the loop, and each onStart begins a new one.
        kioskHandler.postDelayed({
            checkForKioskReset()
        }, 1000)
    }


    @MainThread
    open fun resetKiosk() {
        val activity = this@CNavUpdateActivity
        val upIntent: Intent? = NavUtils.getParentActivityIntent(activity)
        upIntent?.let {
            upIntent.putExtra("load specific view","LOAD_KIOSK")
            if (NavUtils.shouldUpRecreateTask(activity, upIntent)) {
                /*
                 * This activity is NOT part of this app's task, so create a new task
                 * when navigating up, with a synthesized back stack.
                 */
                TaskStackBuilder.create(this)
                        // Add all of this activity's parents to the back stack
                        .addNextIntentWithParentStack(upIntent)
                        // Navigate up to the closest parent
                        .startActivities()
            } else {
                /*
                 * This activity is part of this app's task, so simply
                 * navigate up to the logical parent activity.
                 */
                NavUtils.navigateUpTo(activity, upIntent)
            }
        }
    }
}
