package com.obriza.app.careernavigator.vip

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder

import com.obriza.app.careernavigator.CNavUpdateActivity
import com.obriza.app.careernavigator.KioskManager
import com.obriza.app.careernavigator.MainActivity

open class VipBaseActivity : CNavUpdateActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When VIP is disabled, an empty view is set so nothing from a subclass layout is shown
        // before leaving for the careers home.
        if (!KioskManager.isVipEnabled()) {
            setContentView(View(this))
            navigateToCareersHome()
        }
    }

    private fun navigateToCareersHome() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("load specific view", "LOAD_KIOSK")

        // When this activity is not in the main task's stack, MainActivity is started in a new
        // task with its parent stack, and this activity closes as navigateUpTo does.
        if (NavUtils.shouldUpRecreateTask(this, intent)) {
            TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(intent)
                .startActivities()
            finish()
        } else {
            NavUtils.navigateUpTo(this, intent)
        }
    }

    val listener = KioskListener()

    override fun onStart() {
        super.onStart()
        // Registration is limited to the started period and is removed in onStop, so the listener
        // never fires while the activity is stopped.
        KioskManager.addKioskStateListener(listener)
    }

    override fun onStop() {
        super.onStop()
        KioskManager.removeKioskStateListener(listener)
    }

    override fun showMosUpdateNotice(): Boolean {
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up is handled as back, and the item is still passed to the superclass.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    inner class KioskListener: KioskManager.KioskStateListener {
        override fun onKioskStateChange() {
            // The listener navigates away only when VIP has been disabled, as the check in
            // onCreate does.
            if (!KioskManager.isVipEnabled()) {
                navigateToCareersHome()
            }
        }
    }
}
