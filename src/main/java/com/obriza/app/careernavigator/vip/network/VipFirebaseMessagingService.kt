/*
 * Handles Firebase push messages and token refreshes for VIP. Messages are ignored unless
 * KioskManager reports VIP enabled; then a known data type triggers an update post plus analytics,
 * and a notification payload is displayed independently. New tokens are saved locally, then sent
 * to the server in the background.
 */
package com.obriza.app.careernavigator.vip.network

import com.obriza.app.careernavigator.KioskManager
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class VipFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // extract our remote notification values from the message
        val remoteType = RemoteNotificationType.fromValueString(message.data["vip-notification-type"])

        // handle remote notification
        if (KioskManager.isVipEnabled()) {
            if (remoteType != null) {
                // post the notification for its type and analytics
                VipNotificationManager.postNotificationUpdate(applicationContext, remoteType)
                Analytics.getInstance().logSelection(remoteType.value, Analytics.ContentType.pushNotification)
            }

            // display the notification payload, if any
            val notification = message.notification
            // Checked apart from the type, so a message with a payload but an unrecognised or
            // missing type still shows.
            if (notification != null) {
                VipNotificationManager.displayUpdatesNotification(this, notification)
            }
        }
    }

    /**
     * The token is saved before the upload begins, whatever the upload's result.
     */
    override fun onNewToken(token: String) {
        VipNotificationManager.setFirebaseToken(this, token)

        // update the token with our first party API
        GlobalScope.launch(Dispatchers.IO) {
            val outcome = VipDataRepository.requestUpdateFirebaseToken(this@VipFirebaseMessagingService, token)
            // The empty collect() drains the returned flow and discards each emitted outcome.
            outcome.collect()
        }
    }
}
