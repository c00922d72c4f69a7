package com.obriza.app.careernavigator.vip

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.VipFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.altbeacon.beacon.Region
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.vip.VipStandInServer
import java.time.Duration

/**
 * The VIP account, notification, push and proximity screens against the VIP stand-in server
 * (jobs 20-22).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VIPApplication::class)
class VipAccountScreensTest {
    private lateinit var app: VIPApplication

    @Before
    fun setUp() {
        com.obriza.app.careernavigator.vipAR.VipARTestAccounts.prepare()
        com.obriza.app.careernavigator.AppStart.installProviders(RuntimeEnvironment.getApplication())
        app = RuntimeEnvironment.getApplication() as VIPApplication
        VipDataRepository.initialize(app, forTesting = true)
    }

    // job 21
    @Test
    fun usernameChangeReachesTheServerAndShows() {
        signedInUser("sergeant")
        val activity = Robolectric.buildActivity(VipUpdateInfoActivity::class.java).setup().get()
        waitUntil { activity.binding.nameField.editText.text.toString() == "sergeant" }

        activity.binding.nameField.editText.setText("scout2")
        waitUntil { activity.binding.updateName.isEnabled }
        activity.binding.updateName.actualButton.performClick()

        waitUntil { io { VipDataRepository.currentUserNow?.username } == "scout2" }
        waitUntil { latestMessage()?.contains("scout2") == true }
    }

    // job 21
    @Test
    fun emailChangeIsConfirmedWithTheCodeSentToTheNewAddress() {
        signedInUser("corporal")
        val newEmail = "medic-new-${System.nanoTime()}@mail.example"
        val activity = Robolectric.buildActivity(VipUpdateInfoActivity::class.java).setup().get()
        waitUntil { activity.binding.emailField.editText.text!!.isNotEmpty() }

        activity.binding.emailField.editText.setText(newEmail)
        waitUntil { activity.binding.updateEmail.isEnabled }
        activity.binding.updateEmail.actualButton.performClick()

        var confirm: Intent? = null
        waitUntil { shadowOf(activity).nextStartedActivity?.also { confirm = it } != null }
        assertEquals(VipConfirmNewEmailActivity::class.java.name, confirm!!.component!!.className)
        assertEquals(newEmail, confirm!!.getStringExtra("email_address"))

        val confirmActivity = Robolectric.buildActivity(VipConfirmNewEmailActivity::class.java, confirm).setup().get()
        confirmActivity.binding.confirmCode.editText.setText(server.lastCodeSentTo(newEmail))
        waitUntil { confirmActivity.binding.updateEmail.isEnabled }
        confirmActivity.binding.updateEmail.actualButton.performClick()

        waitUntil { io { VipDataRepository.currentUserNow?.email } == newEmail }
    }

    // job 21
    @Test
    fun deletingTheAccountSignsOut() {
        signedInUser("cook")
        val activity = Robolectric.buildActivity(VipDeleteAccountActivity::class.java).setup().get()

        activity.binding.deleteAccount.actualButton.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        waitUntil { !VipDataRepository.isUserSignedIn() }
        waitUntil { io { VipDataRepository.currentUserNow } == null }
    }

    // job 20
    @Test
    fun openingANotificationMarksItReadAndShowsIt() {
        signedInUser("clerk")
        val activity = Robolectric.buildActivity(VipNotificationListActivity::class.java).setup().get()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(
            com.obriza.app.careernavigator.R.id.notification_list)
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }

        val first = (list.adapter as VipNotificationListActivity.NotificationAdapter).notifications[0]
        assertFalse(first.isRead)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(VipNotificationDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(first.text, detail.getStringExtra("notification text"))
        waitUntil { io { VipDataRepository.currentUserNow!!.notifications.single { it.identifier == first.identifier }.isRead } }
    }

    // job 22
    @Test
    fun enteringABeaconRegionPostsTheNearbyNotification() {
        // the server's assets, the hangar's beacon among them, are stored at sign-in
        signedInUser("ranger")
        app.refreshRegionsAndStartMonitoring()
        // the regions the app hands the beacon library (no Bluetooth service runs here)
        @Suppress("UNCHECKED_CAST")
        val regions = VIPApplication::class.java.getDeclaredField("regions").apply { isAccessible = true }.get(app) as List<Region>
        waitUntil { regions.isNotEmpty() }

        // what the beacon library reports when the device comes near the beacon
        app.didEnterRegion(regions.single())

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitUntil { notifications.allNotifications.isNotEmpty() }
        val posted = notifications.allNotifications.single()
        assertEquals("Aviation Hangar", shadowOf(posted).contentTitle)
        assertEquals("The hangar is just ahead.", shadowOf(posted).contentText)
    }

    // job 22
    @Test
    fun aUserUpdatePushRefreshesTheUser() {
        signedInUser("driver")
        // completed on the server; the stored user does not have it yet
        assertTrue(result(VipDataRepository.requestCompleteObjective("OB-engine")) is Outcome.Success)
        assertFalse(io { VipDataRepository.currentUserNow!!.interactions.isNotEmpty() })

        val service = Robolectric.buildService(VipFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("vip-notification-type", "user-update") }))

        waitUntil { io { VipDataRepository.currentUserNow!!.interactions.isNotEmpty() } }
    }

    // --- helpers ---

    private fun signedInUser(username: String): String {
        val email = "$username-${System.nanoTime()}@mail.example"
        assertTrue(result(VipDataRepository.requestRegisterAccount(email, PASSWORD, "sign up")) is Outcome.Success)
        val code = server.lastCodeSentTo(email)
        assertTrue(result(VipDataRepository.requestConfirmAccount(email, code, "Pat", "Doe", username, "12345", "2000-01-31")) is Outcome.Success)
        assertTrue(result(VipDataRepository.requestSignIn(app, email, PASSWORD)) is Outcome.Success)
        return email
    }

    private fun latestMessage(): String? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun <T> result(flow: kotlinx.coroutines.flow.Flow<Outcome<T>>): Outcome<T> =
        runBlocking(Dispatchers.IO) { flow.first { it !is Outcome.Progress } }

    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Runs the main looper (and its clock) while background work finishes. */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not reached")
    }

    companion object {
        private const val PASSWORD = "correct-horse-1"
        private val server = VipStandInServer.shared()
    }
}
