/*
 * Suspends while collecting VipNotificationManager.notificationUpdates into a
 * NotificationUpdateCollector. When the stream ends, for any reason, completion is logged with a
 * stack trace; any Exception from collection is then logged and swallowed, so callers return
 * normally.
 */
package com.obriza.app.careernavigator.vip.data

import android.content.Context

import com.obriza.app.careernavigator.core.utilities.Logger
import com.obriza.app.careernavigator.vip.network.VipNotificationManager

import kotlinx.coroutines.flow.onCompletion

internal suspend fun observeNotificationUpdates(applicationContext: Context) {
    try {
        VipNotificationManager.notificationUpdates.onCompletion {
            Logger.logInfo("vip", "notification update on completion")
            Error().printStackTrace()
        }.collect(NotificationUpdateCollector(applicationContext))
    } catch (e: Exception) {
        Logger.logInfo("vip", "notification update exception found$e")
        e.printStackTrace()
    }
}
