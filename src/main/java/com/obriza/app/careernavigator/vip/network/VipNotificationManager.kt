package com.obriza.app.careernavigator.vip.network

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.VipNotificationLaunchActivity
import com.obriza.app.careernavigator.core.utilities.Logger
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import com.google.firebase.messaging.RemoteMessage

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Common code for managing VIP notifications.
 */
object VipNotificationManager {

	private const val preferences = "Notifications.pref"
	private const val FIREBASE_TOKEN_KEY = "firebase key"

	// Update events as a flow to enable reactivity with the Flow API
	/**
	 * Updates pushed to this client that the app has not shown yet.
	 */
	val clientUpdates = MutableStateFlow(0)

	fun subtractClientUpdates() {
		if (clientUpdates.value > 0) {
			clientUpdates.value = clientUpdates.value - 1
		}
	}

	val notificationUpdates = MutableStateFlow<RemoteNotificationType?>(null)
	val inAppNotifications = MutableStateFlow<InAppNotification?>(null)

	// Refreshes the VIP content in the background when a notification update arrives
	fun postNotificationUpdate(context: Context, notification: RemoteNotificationType) {
		// Runs on GlobalScope so the refresh is not cancelled when the calling component goes
		// away.
		GlobalScope.launch(Dispatchers.IO) {
			Logger.logInfo("vip", "notification update post notification ${notification}")

			VipDataRepository.refreshContent(context)
		}
	}

	/**
	 * Sends a notification for all interested listeners, then clears it again shortly after.
	 */
	fun postInAppNotification(inAppNotification: InAppNotification) {
		GlobalScope.launch(Dispatchers.IO) {
			// A StateFlow ignores a value equal to its current one, so resetting to null lets the
			// same notification be delivered again later.
			inAppNotifications.emit(inAppNotification)
			// Collectors have about 100 ms to see the value before it is cleared; a collector that
			// subscribes later gets null instead.
			delay(100)
			inAppNotifications.emit(null)
		}
	}

	/**
	 * Returns null until setFirebaseToken has stored a token.
	 */
	fun getFirebaseToken(context: Context): String? {
		return context.getSharedPreferences(preferences, Context.MODE_PRIVATE)
			.getString(FIREBASE_TOKEN_KEY, null)
	}

	fun setFirebaseToken(context: Context, token: String) {
		context.getSharedPreferences(preferences, Context.MODE_PRIVATE)
			.edit()
			.putString(FIREBASE_TOKEN_KEY, token)
			.apply()
	}

	/**
	 * Reusing a notificationID replaces the notification already shown under that ID instead of
	 * adding another one.
	 */
	fun displayNearbyNotification(
		context: Context,
		notificationID: Int,
		title: String,
		text: String,
	) {
		Logger.logInfo("ScanJob", "Scan job notification updated ${title}/${text}")
		// The channel must exist before notify on API 26+, or the notification is not shown.
		// Creating an existing channel again does not change its importance.
		createNearbyNotificationChannel(context)

		// Tapping the notification opens VIP through the launch activity
		val extras = Intent(context, VipNotificationLaunchActivity::class.java).apply {
			putExtra("launch vip", true)
		}
		val builder = NotificationCompat.Builder(
			context,
			context.getString(R.string.vip_local_notification_channel_id)
		)
			.setSmallIcon(R.drawable.vip_notification_icon)
			.setColor(ContextCompat.getColor(context, R.color.vip_action_primary))
			.setContentTitle(title)
			.setContentText(text)
			.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
			.setPriority(NotificationCompat.PRIORITY_HIGH)
			.setContentIntent(PendingIntent.getActivity(context, 0, extras, PendingIntent.FLAG_IMMUTABLE))
			.setStyle(NotificationCompat.BigTextStyle().bigText(text))
			.setAutoCancel(true)

		with(NotificationManagerCompat.from(context)) {
			notify(notificationID, builder.build())
		}
	}

	private fun createNearbyNotificationChannel(context: Context) {
		// Create the NotificationChannel, but only on API 26+ because
		// the NotificationChannel class is new and not in the support library
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val name = context.getString(R.string.vip_local_notification_channel_name)
			val descriptionText = context.getString(R.string.vip_local_notification_channel_description)
			val importance = NotificationManager.IMPORTANCE_HIGH
			val channel = NotificationChannel(
				context.getString(R.string.vip_local_notification_channel_id),
				name,
				importance
			).apply {
				description = descriptionText
			}
			// Register the channel with the system
			val notificationManager: NotificationManager =
				context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
			notificationManager.createNotificationChannel(channel)
		}
	}

	fun displayUpdatesNotification(context: Context, notification: RemoteMessage.Notification) {
		createVipUpdatesNotificationChannel(context)

		// Tapping the notification opens VIP through the launch activity
		val extras = Intent(context, VipNotificationLaunchActivity::class.java).apply {
			putExtra("launch vip", true)
		}

		// The message's own channel is preferred, and the updates channel is the fallback when the
		// message has none.
		val channelID = notification.channelId ?: context.getString(R.string.vip_updates_notification_channel_id)
		val builder = NotificationCompat.Builder(
			context,
			channelID
		)
			.setSmallIcon(R.drawable.vip_notification_icon)
			.setColor(ContextCompat.getColor(context, R.color.vip_action_primary))
			.setContentTitle(notification.title)
			.setContentText(notification.body)
			.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
			.setPriority(NotificationCompat.PRIORITY_HIGH)
			.setContentIntent(PendingIntent.getActivity(context, 0, extras, PendingIntent.FLAG_IMMUTABLE))
			.setStyle(NotificationCompat.BigTextStyle().bigText(notification.body))
			.setAutoCancel(true)

		with(NotificationManagerCompat.from(context)) {
			// A new random ID each time means earlier update notifications stay visible instead of
			// being replaced.
			notify(Random.nextInt(), builder.build())
		}
	}

	/**
	 * Public so the channel can be registered before any update message arrives.
	 */
	fun createVipUpdatesNotificationChannel(context: Context) {

		// Create the NotificationChannel, but only on API 26+ because
		// the NotificationChannel class is new and not in the support library
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val name = context.getString(R.string.vip_updates_notification_channel_name)
			val descriptionText = context.getString(R.string.vip_updates_notification_channel_description)
			val importance = NotificationManager.IMPORTANCE_HIGH
			val channel = NotificationChannel(
				context.getString(R.string.vip_updates_notification_channel_id),
				name,
				importance
			).apply {
				description = descriptionText
			}
			// Register the channel with the system
			val notificationManager: NotificationManager =
				context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
			notificationManager.createNotificationChannel(channel)
		}
	}
}
