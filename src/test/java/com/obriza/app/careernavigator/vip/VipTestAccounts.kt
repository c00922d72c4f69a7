package com.obriza.app.careernavigator.vip

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obriza.app.careernavigator.AppStart
import com.obriza.app.careernavigator.MainActivity
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.VipNetworkConfig
import com.obriza.app.careernavigator.vip.widget.VipButtonLayout
import com.obriza.app.careernavigator.vip.widget.VipEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.keystore.AndroidKeyStoreStandIn
import stubserver.vip.VipStandInServer
import java.time.Duration

/**
 * VIP accounts on the shared VIP stand-in server, and a user's way from the app's start through
 * the VIP tab and the sign-in screen, for the VIP, museum and AR tests.
 */
internal object VipTestAccounts {
    const val PASSWORD = "Correct-horse-1"
    /**
     * The landing craft's two hunt objectives; completing the first gives "1 of 2" in the
     * collection.
     */
    val HUNT_OBJECTIVES = listOf("OB-global-war-cib", "OB-global-war-poster")
    /**
     * A getter: every use asks for the shared server, the same one across all tests.
     */
    val server: VipStandInServer get() = VipStandInServer.shared()

    /** Points the VIP client at the stand-in and sets up the keystore. */
    fun prepare() {
        VipNetworkConfig.VIP_BASE_API = server.baseUrl()
        // Both the VIP and the AAU API point at the same server.
        VipNetworkConfig.AAU_BASE_API = server.baseUrl()
        AndroidKeyStoreStandIn.install()
    }

    /** Signs up and confirms a new user on the server; returns the e-mail, whose part before '-' is the user name. */
    fun register(username: String): String {
        // The user name must hold no '-', as callers take the part before the first '-' as the
        // name.
        val email = "$username-${System.nanoTime()}@mail.example"
        success(VipDataRepository.requestRegisterAccount(email, PASSWORD, "sign up"))
        // Confirmed with the code the server last sent to this address; the date goes in ISO form.
        success(VipDataRepository.requestConfirmAccount(email, server.lastCodeSentTo(email), "Pat", "Doe", username, "12345", "2000-01-31"))
        return email
    }

    /** A new user, signed in through the repository; returns the e-mail. */
    fun signIn(username: String): String = register(username).also {
        success(VipDataRepository.requestSignIn(RuntimeEnvironment.getApplication(), it, PASSWORD))
    }

    fun completeObjective(identifier: String) = success(VipDataRepository.requestCompleteObjective(identifier))

    /** The VIP tab of the app's main screen opens VipLaunchActivity, which routes to [expected]. */
    fun <T : AppCompatActivity> fromVipTab(main: MainActivity, expected: Class<T>): T {
        // Selecting the tab item queues VipLaunchActivity, which must be started before it can
        // route on.
        main.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bottomBarVIP
        AppStart.startNext(waitForIntent(VipLaunchActivity::class.java))
        return expected.cast(AppStart.startNext(waitForIntent(expected)))
    }

    /**
     * [email] signs in on the sign-in screen the VIP tab routes to (on a device where a user has
     * signed in before), and the landing starts.
     */
    fun signInFromVipTab(main: MainActivity, email: String): Intent {
        // Without this log the VIP tab routes to sign-up, not sign-in.
        VipSettings.logUserHasSignedIn(main, true)
        signIn(fromVipTab(main, VipSignInActivity::class.java), email, PASSWORD)
        return waitForIntent(VipLandingActivity::class.java)
    }

    /** From the app's start, [email] signs in through the VIP tab and sees the landing. */
    fun landingFromStart(email: String): VipLandingActivity =
        AppStart.startNext(signInFromVipTab(AppStart.startApp(), email)) as VipLandingActivity

    fun signIn(activity: Activity, email: String, password: String) {
        type(activity.findViewById(R.id.username_field), email)
        type(activity.findViewById(R.id.password_field), password)
        activity.findViewById<VipButtonLayout>(R.id.sign_in_button).actualButton.performClick()
    }

    fun type(field: VipEditText, text: String) {
        field.editText.setText(text)
        // Runs the main looper for 100 ms of fake time so the field's reactions to the new text
        // happen before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Runs the main looper (and lets background work go on) until [condition] holds. */
    fun waitFor(condition: () -> Boolean) = AppStart.runUntil { true.takeIf { condition() } }

    fun waitForCode(email: String): String = AppStart.runUntil { server.lastCodeSentTo(email) }

    fun <F> waitForFragment(activity: AppCompatActivity, type: Class<F>): F = type.cast(AppStart.runUntil {
        // Only a resumed fragment is returned, so its views exist when the caller uses them.
        activity.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.isResumed }
    })

    /** The next activity of [type] the app started, skipping the others it started. */
    fun startedActivity(type: Class<*>): Intent? {
        val shadow = shadowOf(RuntimeEnvironment.getApplication())
        var intent = shadow.nextStartedActivity
        while (intent != null && intent.component?.className != type.name) {
            intent = shadow.nextStartedActivity
        }
        return intent
    }

    fun waitForIntent(type: Class<*>): Intent = AppStart.runUntil { startedActivity(type) }

    /**
     * Skips Progress and takes the first other outcome; if the flow ends with only Progress, first
     * throws NoSuchElementException.
     */
    fun <T> result(flow: Flow<Outcome<T>>): Outcome<T> = runBlocking(Dispatchers.IO) { flow.first { it !is Outcome.Progress } }

    fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    fun success(flow: Flow<Outcome<Unit>>) {
        val outcome = result(flow)
        // The message names the failure's error, or null for an outcome that is not a Failure.
        assertTrue("expected success, got ${(outcome as? Outcome.Failure)?.error}", outcome is Outcome.Success)
    }
}
