/*
 * Asks VipDataRepository to refresh content on every resume of the observed lifecycle, but only
 * while VipSignedInActivity.isVipOpen() returns true.
 */
package com.obriza.app.careernavigator.vip.data

import android.content.Context

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.obriza.app.careernavigator.core.utilities.Logger
import com.obriza.app.careernavigator.vip.VipSignedInActivity

internal class ContentRefreshObserver(private val applicationContext: Context) :
    DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // When VIP is not open, the resume is ignored and nothing is logged.
        if (VipSignedInActivity.isVipOpen()) {
            Logger.logInfo("vip", "refresh content on resume")
            VipDataRepository.refreshContent(applicationContext)
        }
    }
}
