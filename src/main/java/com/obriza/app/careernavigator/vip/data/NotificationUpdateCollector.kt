/*
 * Collector for remote notification types that logs every value, null included, and refreshes VIP
 * content only for UserUpdate; every other type, and null, is logged and otherwise ignored.
 */
package com.obriza.app.careernavigator.vip.data

import android.content.Context

import com.obriza.app.careernavigator.core.utilities.Logger
import com.obriza.app.careernavigator.vip.network.RemoteNotificationType

import kotlinx.coroutines.flow.FlowCollector

internal class NotificationUpdateCollector(private val applicationContext: Context) :
    FlowCollector<RemoteNotificationType?> {
    override suspend fun emit(value: RemoteNotificationType?) {
        Logger.logInfo("vip", "notification update $value")
        if (value == RemoteNotificationType.UserUpdate) {
            VipDataRepository.refreshContent(applicationContext)
        }
    }
}
