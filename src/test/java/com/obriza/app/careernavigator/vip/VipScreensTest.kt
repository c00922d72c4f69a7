package com.obriza.app.careernavigator.vip

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.obriza.app.careernavigator.AppStart
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.widget.EditTextState
import com.obriza.app.careernavigator.vip.widget.VipEditText
import com.obriza.app.careernavigator.vipAR.CameraFrames
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import stubserver.vip.VipStandInServer
import java.time.Duration

/**
 * The VIP screens (jobs 15-19, 23) against the VIP server stand-in: entry routing, sign up, sign in,
 * forgot password, the live leaderboard and the QR scanner. Sign up and sign in start from the
 * app's VIP tab.
 */
@RunWith(RobolectricTestRunner::class)
class VipScreensTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        com.obriza.app.careernavigator.vipAR.VipARTestAccounts.prepare()
        com.obriza.app.careernavigator.AppStart.installProviders(RuntimeEnvironment.getApplication())
        app = RuntimeEnvironment.getApplication()
        VipDataRepository.initialize(app, forTesting = true)
    }

    @Test
    fun newUserSignsUpAndLandsOnTheLanding() {
        VipDataRepository.signOutLocally()
        val signUp = launchFromVipTab(VipSignUpActivity::class.java)
        val create = signUp.supportFragmentManager.fragments.filterIsInstance<VipSignUpCreateAccountFragment>().single()
        val email = "new-${System.nanoTime()}@mail.example"
        type(create.binding.emailField, email)
        // the password is left empty first: Next stays off; a weak one is shown as invalid
        waitFor { create.binding.emailField.state == EditTextState.Valid }
        assertFalse(create.binding.next.isEnabled)
        type(create.binding.password, "abc")
        waitFor { create.binding.password.state == EditTextState.Invalid }
        assertFalse(create.binding.next.isEnabled)
        type(create.binding.password, PASSWORD)
        waitFor { create.binding.next.isEnabled }
        create.binding.next.actualButton.performClick()

        val confirm = waitForFragment(signUp, VipSignUpConfirmAccountFragment::class.java)
        type(confirm.binding.confirmCode, waitForCode(email))
        type(confirm.binding.firstName, "Pat")
        type(confirm.binding.lastName, "Doe")
        type(confirm.binding.vipName, "newbie${System.nanoTime() % 100000}")
        type(confirm.binding.dateOfBirth, "January 31, 2000")
        type(confirm.binding.zip, "12345")
        confirm.binding.checkbox.performClick()
        waitFor { confirm.binding.next.isEnabled }
        confirm.binding.next.actualButton.performClick()

        waitFor { startedActivity(VipLandingActivity::class.java) != null }
        assertTrue(VipDataRepository.accountStorage.getAccount() != null)
    }

    @Test
    fun existingUserSignsInAndSeesNameAndGalleries() {
        val email = registeredUser("scout${System.nanoTime() % 100000}")
        VipDataRepository.signOutLocally()
        VipSettings.logUserHasSignedIn(app, true)
        val signIn = launchFromVipTab(VipSignInActivity::class.java)
        signIn(signIn, email, PASSWORD)

        val landingIntent = waitForIntent(VipLandingActivity::class.java)
        val landing = Robolectric.buildActivity(VipLandingActivity::class.java, landingIntent).setup().get()
        waitFor { landing.binding.username.text.isNotEmpty() }
        assertEquals(runBlocking(Dispatchers.IO) { VipDataRepository.currentUserNow.username }, landing.binding.username.text.toString())
        val titles = (0 until landing.binding.galleryLayout.childCount).map {
            landing.binding.galleryLayout.getChildAt(it).findViewById<TextView>(R.id.title).text.toString()
        }
        assertTrue(titles.containsAll(listOf(app.getString(R.string.vip_landing_achievements_title),
            app.getString(R.string.vip_landing_leaderboards_title))))
    }

    @Test
    fun wrongPasswordShowsItsError() {
        val email = registeredUser("medic${System.nanoTime() % 100000}")
        VipDataRepository.signOutLocally()
        VipSettings.logUserHasSignedIn(app, true)
        val signIn = launchFromVipTab(VipSignInActivity::class.java)
        signIn(signIn, email, "not-the-password")

        val field = signIn.findViewById<VipEditText>(R.id.password_field)
        waitFor { field.state == EditTextState.Error }
        assertEquals(app.getString(R.string.vip_error_invalid_account_or_password), field.hintText)
        assertEquals(null, startedActivity(VipLandingActivity::class.java))
    }

    @Test
    fun forgotPasswordResetsIt() {
        val email = registeredUser("pilot${System.nanoTime() % 100000}")
        VipDataRepository.signOutLocally()
        val forgot = Robolectric.buildActivity(VipForgotPasswordActivity::class.java).setup().get()
        type(forgot.findViewById(R.id.email_field), email)
        forgot.findViewById<com.obriza.app.careernavigator.vip.widget.VipButtonLayout>(R.id.reset_password).actualButton.performClick()

        val complete = Robolectric.buildActivity(VipCompleteForgotPasswordActivity::class.java,
            waitForIntent(VipCompleteForgotPasswordActivity::class.java)).setup().get()
        assertEquals(email, complete.binding.emailField.editText.text.toString())
        type(complete.binding.confirmCode, waitForCode(email))
        type(complete.binding.newPassword, "brand-New-pass-2")
        waitFor { complete.binding.changePasswordButton.isEnabled }
        complete.binding.changePasswordButton.actualButton.performClick()

        waitFor { result(VipDataRepository.requestSignIn(app, email, "brand-New-pass-2")) is Outcome.Success }
    }

    @Test
    fun liveLeaderboardListsItsEntries() {
        val first = registeredUser("ace${System.nanoTime() % 100000}")
        server.recordScore(first, "LB-landing", 900)
        val second = registeredUser("rookie${System.nanoTime() % 100000}")
        server.recordScore(second, "LB-landing", 400)

        val detail = Robolectric.buildActivity(VipLeaderboardDetailActivity::class.java,
            Intent(app, VipLeaderboardDetailActivity::class.java).putExtra("data string", "LB-landing")).setup().get()
        val list = detail.findViewById<RecyclerView>(R.id.content_list)
        // header and the two players
        waitFor { (list.adapter?.itemCount ?: 0) >= 3 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val top = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.name)
        assertEquals(first.substringBefore('-'), top.text.toString())
    }

    // job 23
    @Test
    fun scannedQrCodeCompletesItsObjectiveAndAnotherCodeIsRefused() {
        val email = registeredUser("gunner${System.nanoTime() % 100000}")
        VipDataRepository.signOutLocally()
        VipSettings.logUserHasSignedIn(app, true)
        val signIn = launchFromVipTab(VipSignInActivity::class.java)
        signIn(signIn, email, PASSWORD)
        val landing = Robolectric.buildActivity(VipLandingActivity::class.java, waitForIntent(VipLandingActivity::class.java)).setup().get()
        // the toolbar's scan item shows once the achievements, one with a code to scan, have loaded
        val toolbar = landing.binding.appBarLayout.toolbar
        waitFor { toolbar.menu.findItem(R.id.vip_menu_scan)?.isVisible == true }

        // in front of the camera: a QR code that is no objective
        CameraFrames.show(CameraFrames.qrCode("OB-unknown"))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        toolbar.findViewById<View>(R.id.vip_menu_scan).performClick()
        val scanner = waitForFragment(landing, VipQRCodeScanningFragment::class.java)
        fun shown() = AppStart.shownTexts(landing.window.decorView)
        waitFor { shown().any { it == app.getString(R.string.vip_scanning_checking) || it == app.getString(R.string.vip_scanning_error) } }
        // taken away, the answer to its last reading stays: the code could not be used
        CameraFrames.show(CameraFrames.solid(0xFFFFFF))
        waitFor { shown().contains(app.getString(R.string.vip_scanning_error)) }
        assertEquals(View.GONE, scanner.binding.bottomCompletionContent.visibility)

        CameraFrames.show(CameraFrames.qrCode("OB-engine"))
        waitFor { shown().contains(app.getString(R.string.vip_scanning_completed)) }
        val earned = result(VipDataRepository.requestLatestCompletedAchievements(app))
        assertEquals(listOf("AC-mechanic"), (earned as Outcome.Success).value.map { it.identifier })
    }

    // ------------------------------------------------------------------------

    /** Starts VipLaunchActivity as the VIP tab does and follows its route to [expected]. */
    /** The app from its start; the VIP tab opens VipLaunchActivity, which routes to [expected]. */
    private fun <T : AppCompatActivity> launchFromVipTab(expected: Class<T>): T {
        val main = com.obriza.app.careernavigator.AppStart.startApp()
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bottomBarVIP
        Robolectric.buildActivity(VipLaunchActivity::class.java, waitForIntent(VipLaunchActivity::class.java)).setup()
        return Robolectric.buildActivity(expected, waitForIntent(expected)).setup().get()
    }

    private fun signIn(activity: Activity, email: String, password: String) {
        type(activity.findViewById(R.id.username_field), email)
        type(activity.findViewById(R.id.password_field), password)
        activity.findViewById<com.obriza.app.careernavigator.vip.widget.VipButtonLayout>(R.id.sign_in_button).actualButton.performClick()
    }

    /** Signs up and confirms through the repository; the user name is the part before '-' of the e-mail. */
    private fun registeredUser(username: String): String {
        val email = "$username-${System.nanoTime()}@mail.example"
        assertTrue(result(VipDataRepository.requestRegisterAccount(email, PASSWORD, "sign up")) is Outcome.Success)
        assertTrue(result(VipDataRepository.requestConfirmAccount(email, server.lastCodeSentTo(email), "Pat", "Doe", username, "12345", "2000-01-31")) is Outcome.Success)
        assertTrue(result(VipDataRepository.requestSignIn(app, email, PASSWORD)) is Outcome.Success)
        return email
    }

    private fun type(field: VipEditText, text: String) {
        field.editText.setText(text)
        idle()
    }

    private fun waitForCode(email: String): String {
        waitFor { server.lastCodeSentTo(email) != null }
        return server.lastCodeSentTo(email)
    }

    private fun <F> waitForFragment(activity: AppCompatActivity, type: Class<F>): F {
        waitFor { activity.supportFragmentManager.fragments.any { type.isInstance(it) && it.isResumed } }
        return type.cast(activity.supportFragmentManager.fragments.first { type.isInstance(it) })
    }

    private fun startedActivity(type: Class<*>): Intent? {
        val shadow = shadowOf(app)
        var intent = shadow.nextStartedActivity
        while (intent != null && intent.component?.className != type.name) {
            intent = shadow.nextStartedActivity
        }
        return intent
    }

    private fun waitForIntent(type: Class<*>): Intent {
        var intent: Intent? = null
        waitFor { startedActivity(type)?.also { intent = it } != null }
        return intent!!
    }

    private fun <T> result(flow: Flow<Outcome<T>>): Outcome<T> = runBlocking(Dispatchers.IO) { flow.first() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Runs the main looper (and its clock) until [condition] holds, for at most 10 s of background work. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            assertTrue("condition not met in time", System.currentTimeMillis() < end)
            Thread.sleep(50)
        }
    }

    companion object {
        private const val PASSWORD = "Correct-horse-1"
        private val server = VipStandInServer.shared()
    }
}
