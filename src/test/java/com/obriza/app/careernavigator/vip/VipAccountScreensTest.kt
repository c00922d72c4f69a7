/*
 * Drives the VIP account, notification, push and beacon screens in Robolectric against the shared
 * VIP stub server. Each test registers a fresh user under a unique e-mail through VipTestAccounts
 * and gets to a screen from the app's start. It taps through with waitFor and AppStart.runUntil,
 * which run the main looper until a condition holds. Results are read from the repository's stored
 * user (on Dispatchers.IO through io), from the latest AlertDialog, or from Robolectric's shadow
 * NotificationManager. setUp must prepare the network config and keystore before the repository is
 * initialized.
 */
package com.obriza.app.careernavigator.vip

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.obriza.app.careernavigator.AppStart
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.vip.VipTestAccounts.io
import com.obriza.app.careernavigator.vip.VipTestAccounts.landingFromStart
import com.obriza.app.careernavigator.vip.VipTestAccounts.register
import com.obriza.app.careernavigator.vip.VipTestAccounts.server
import com.obriza.app.careernavigator.vip.VipTestAccounts.signInFromVipTab
import com.obriza.app.careernavigator.vip.VipTestAccounts.type
import com.obriza.app.careernavigator.vip.VipTestAccounts.waitFor
import com.obriza.app.careernavigator.vip.VipTestAccounts.waitForIntent
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import com.obriza.app.careernavigator.vip.network.VipFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.altbeacon.beacon.Region
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The VIP account, notification, push and proximity screens against the VIP stand-in server,
 * each from the app's start with a user signed in through the VIP tab.
 */
@RunWith(RobolectricTestRunner::class)
class VipAccountScreensTest {
    /**
     * Cast from the Robolectric application, so these tests need that application to be a
     * VIPApplication.
     */
    private lateinit var app: VIPApplication

    @Before
    fun setUp() {
        // Sets the VIP base URLs to the stub server and installs the keystore, both before the
        // repository below is initialized.
        VipTestAccounts.prepare()
        AppStart.installProviders(RuntimeEnvironment.getApplication())
        app = RuntimeEnvironment.getApplication() as VIPApplication
        VipDataRepository.initialize(app, forTesting = true)
    }

    @Test
    fun usernameChangeReachesTheServerAndShows() {
        val activity = updateInfoFromStart("sergeant")
        // Waits for the stored user's name to be loaded into the field before anything is typed
        // over it.
        waitFor { activity.binding.nameField.editText.text.toString() == "sergeant" }

        // The remainder keeps at most five digits: a nanoTime of 123456789 gives "scout56789", so
        // reruns on the shared server usually pick a new name.
        val name = "scout${System.nanoTime() % 100000}"
        type(activity.binding.nameField, name)
        // The update button is enabled only once the typed name has passed the screen's checks, so
        // the click waits for it.
        waitFor { activity.binding.updateName.isEnabled }
        activity.binding.updateName.actualButton.performClick()

        // the stored user reaches the screen (its observer has run)
        waitFor { activity.viewModel.user.value?.username == name }
        // latestMessage reads the newest AlertDialog's message; the server's reply is expected to
        // show the new name.
        waitFor { latestMessage()?.contains(name) == true }
    }

    @Test
    fun emailChangeIsConfirmedWithTheCodeSentToTheNewAddress() {
        val activity = updateInfoFromStart("corporal")
        val newEmail = "medic-new-${System.nanoTime()}@mail.example"
        waitFor { activity.binding.emailField.editText.text!!.isNotEmpty() }

        type(activity.binding.emailField, newEmail)
        waitFor { activity.binding.updateEmail.isEnabled }
        activity.binding.updateEmail.actualButton.performClick()

        // The confirmation code is the one the server records as sent to the new address, not to
        // the old one.
        val confirm = AppStart.startNext(waitForIntent(VipConfirmNewEmailActivity::class.java)) as VipConfirmNewEmailActivity
        type(confirm.binding.confirmCode, server.lastCodeSentTo(newEmail))
        waitFor { confirm.binding.updateEmail.isEnabled }
        confirm.binding.updateEmail.actualButton.performClick()

        // The change counts as done only when the repository's stored user, read off the main
        // thread, carries the new address.
        waitFor { io { VipDataRepository.currentUserNow?.email } == newEmail }
    }

    @Test
    fun deletingTheAccountSignsOut() {
        updateInfoFromStart("cook").binding.deleteAccount.performClick()
        // The delete screen is built with its own controller from the started intent, so it can be
        // recreated mid-request below.
        val screen = Robolectric.buildActivity(VipDeleteAccountActivity::class.java, waitForIntent(VipDeleteAccountActivity::class.java)).setup()

        screen.get().binding.deleteAccount.actualButton.performClick()
        // runUntil keeps the looper running until the confirmation AlertDialog appears. In this
        // flow the negative button goes on with the deletion.
        val ask = AppStart.runUntil { ShadowDialog.getLatestDialog() as? AlertDialog }
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // the screen turns while the request is on its way: the new one tells the account is gone
        screen.recreate()

        // Both the signed-in flag and the stored user must be cleared before the recreated
        // screen's dialog is checked.
        waitFor { !VipDataRepository.isUserSignedIn() }
        waitFor { io { VipDataRepository.currentUserNow } == null }
        val deleted = RuntimeEnvironment.getApplication().getString(R.string.vip_account_delete_account_deleted_subtext)
        // Passes only for a dialog that is still showing and whose message is the account-deleted
        // text, which is shown on the new screen after the turn.
        AppStart.runUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf {
            it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == deleted } }
    }

    @Test
    fun openingANotificationMarksItReadAndShowsIt() {
        landingFromStart(register("clerk")).binding.notificationsBackground.performClick()
        val activity = AppStart.startNext(waitForIntent(VipNotificationListActivity::class.java))
        val list = activity.findViewById<RecyclerView>(R.id.notification_list)
        // Waits until adapter position 1 is laid out. The test treats that row as the one showing
        // the adapter's notifications[0].
        waitFor { list.findViewHolderForAdapterPosition(1) != null }

        val first = (list.adapter as VipNotificationListActivity.NotificationAdapter).notifications[0]
        assertFalse(first.isRead)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val detail = waitForIntent(VipNotificationDetailActivity::class.java)
        // The detail screen gets the notification's text in the "notification text" extra.
        assertEquals(first.text, detail.getStringExtra("notification text"))
        // Being read is checked in the stored user, found by the notification's identifier.
        waitFor { io { VipDataRepository.currentUserNow!!.notifications.single { it.identifier == first.identifier }.isRead } }
    }

    @Test
    fun enteringABeaconRegionPostsTheNearbyNotification() {
        // the server's assets, the hangar's beacon among them, are stored at sign-in
        signInFromVipTab(AppStart.startApp(), register("ranger"))
        // the application sets up its regions from the stored assets when it starts, as the next start does
        app.refreshRegionsAndStartMonitoring()
        // the regions the app hands the beacon library (no Bluetooth service runs here)
        @Suppress("UNCHECKED_CAST")
        val regions = VIPApplication::class.java.getDeclaredField("regions").apply { isAccessible = true }.get(app) as List<Region>
        // The field is read once by reflection, so this wait sees only entries put into that same
        // list object.
        waitFor { regions.isNotEmpty() }

        // what the beacon library reports when the device comes near the beacon
        app.didEnterRegion(regions.single())

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitFor { notifications.allNotifications.isNotEmpty() }
        // Exactly one notification must be posted for the single region entered.
        val posted = notifications.allNotifications.single()
        assertEquals("Aviation Hangar", shadowOf(posted).contentTitle)
        assertEquals("The hangar is just ahead.", shadowOf(posted).contentText)
    }

    @Test
    fun aUserUpdatePushRefreshesTheUser() {
        signInFromVipTab(AppStart.startApp(), register("driver"))
        // completed on the server; the stored user does not have it yet
        VipTestAccounts.completeObjective("OB-engine")
        // The objective was completed on the server only, so the stored user still has no
        // interactions before the push.
        assertFalse(io { VipDataRepository.currentUserNow!!.interactions.isNotEmpty() })

        // as the system delivers the push to the app's messaging service
        val service = Robolectric.buildService(VipFirebaseMessagingService::class.java).create().get()
        // The message carries only the type key, so the service must fetch the user itself to get
        // the new interaction.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("vip-notification-type", "user-update") }))

        waitFor { io { VipDataRepository.currentUserNow!!.interactions.isNotEmpty() } }
    }

    /** From the app's start: the landing's account button, the account settings' Update Info row. */
    private fun updateInfoFromStart(username: String): VipUpdateInfoActivity {
        landingFromStart(register(username)).binding.updateAccount.performClick()
        val settings = AppStart.startNext(waitForIntent(VipAccountSettingsActivity::class.java)) as VipAccountSettingsActivity
        // The settings list row is found by its text, not by its position.
        AppStart.rowWithText(settings.binding.list, app.getString(R.string.vip_account_update_info)).performClick()
        return AppStart.startNext(waitForIntent(VipUpdateInfoActivity::class.java)) as VipUpdateInfoActivity
    }

    /**
     * Null when there is no dialog, when it is not an AlertDialog, or when it has no message view.
     */
    private fun latestMessage(): String? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}
