/*
 * Drives the VIP screens under Robolectric against the test server reached through
 * VipTestAccounts. The tests cover signing up, a wrong password, resetting a password, the
 * landing's name and galleries, the leaderboard and QR scanning, plus one adapter test with no
 * screen. Before each test the accounts helper is prepared, AppStart's providers are installed and
 * the VIP repository is initialized for testing, in that order. Account names carry a suffix from
 * System.nanoTime so each test registers a name not used before, and confirmation codes are read
 * back per email with waitForCode.
 */
package com.obriza.app.careernavigator.vip

import android.Manifest
import android.app.Application
import android.graphics.Rect
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obriza.app.careernavigator.AppStart
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.vip.VipTestAccounts.PASSWORD
import com.obriza.app.careernavigator.vip.VipTestAccounts.fromVipTab
import com.obriza.app.careernavigator.vip.VipTestAccounts.landingFromStart
import com.obriza.app.careernavigator.vip.VipTestAccounts.register
import com.obriza.app.careernavigator.vip.VipTestAccounts.result
import com.obriza.app.careernavigator.vip.VipTestAccounts.server
import com.obriza.app.careernavigator.vip.VipTestAccounts.signIn
import com.obriza.app.careernavigator.vip.VipTestAccounts.startedActivity
import com.obriza.app.careernavigator.vip.VipTestAccounts.type
import com.obriza.app.careernavigator.vip.VipTestAccounts.waitFor
import com.obriza.app.careernavigator.vip.VipTestAccounts.waitForCode
import com.obriza.app.careernavigator.vip.VipTestAccounts.waitForFragment
import com.obriza.app.careernavigator.vip.VipTestAccounts.waitForIntent
import com.obriza.app.careernavigator.vip.data.VipAchievementDisplayObject
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import com.obriza.app.careernavigator.vip.data.VipInteraction
import com.obriza.app.careernavigator.vip.data.VipInteractionType
import com.obriza.app.careernavigator.vip.data.VipObjective
import com.obriza.app.careernavigator.vip.data.VipObjectiveType
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.widget.EditTextState
import com.obriza.app.careernavigator.vip.widget.VipButtonLayout
import com.obriza.app.careernavigator.vip.widget.VipEditText
import com.obriza.app.careernavigator.vipAR.CameraFrames
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.ZonedDateTime

/**
 * The VIP screens against the VIP server stand-in, each from the app's start
 * through its VIP tab: sign up, sign in, forgot password, the live leaderboard and the QR scanner.
 */
@RunWith(RobolectricTestRunner::class)
class VipScreensTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        VipTestAccounts.prepare()
        AppStart.installProviders(RuntimeEnvironment.getApplication())
        app = RuntimeEnvironment.getApplication()
        VipDataRepository.initialize(app, forTesting = true)
    }

    @Test
    fun newUserSignsUpAndLandsOnTheLanding() {
        val signUp = fromVipTab(AppStart.startApp(), VipSignUpActivity::class.java)
        // The create-account step must be the sign-up screen's only fragment of that type;
        // single() fails otherwise.
        val create = signUp.supportFragmentManager.fragments.filterIsInstance<VipSignUpCreateAccountFragment>().single()
        // nanoTime makes the address new on each run, so the server sees an unregistered user.
        val email = "new-${System.nanoTime()}@mail.example"
        type(create.binding.emailField, email)
        // the password is left empty first: Next stays off; a weak one is shown as invalid
        waitFor { create.binding.emailField.state == EditTextState.Valid }
        assertFalse(create.binding.next.isEnabled)
        type(create.binding.password, "abc")
        waitFor { create.binding.password.state == EditTextState.Invalid }
        assertFalse(create.binding.next.isEnabled)
        // PASSWORD is the helper's valid password; with both fields valid, Next turns on.
        type(create.binding.password, PASSWORD)
        waitFor { create.binding.next.isEnabled }
        create.binding.next.actualButton.performClick()

        val confirm = waitForFragment(signUp, VipSignUpConfirmAccountFragment::class.java)
        // The code is the one the server issued for this email when the account was created.
        type(confirm.binding.confirmCode, waitForCode(email))
        type(confirm.binding.firstName, "Pat")
        type(confirm.binding.lastName, "Doe")
        type(confirm.binding.vipName, "newbie${System.nanoTime() % 100000}")
        type(confirm.binding.dateOfBirth, "January 31, 2000")
        type(confirm.binding.zip, "12345")
        // Next is awaited only after every field is filled and the checkbox ticked.
        confirm.binding.checkbox.performClick()
        waitFor { confirm.binding.next.isEnabled }
        confirm.binding.next.actualButton.performClick()

        waitFor { startedActivity(VipLandingActivity::class.java) != null }
        // Completing sign-up leaves an account in local storage.
        assertTrue(VipDataRepository.accountStorage.getAccount() != null)
    }

    @Test
    fun existingUserSignsInAndSeesNameAndGalleries() {
        // register returns the account's email, which landingFromStart is given to reach the
        // landing.
        val landing = landingFromStart(register("scout${System.nanoTime() % 100000}"))
        waitFor { landing.binding.username.text.isNotEmpty() }
        // The shown name must equal the current user's username as the repository reports it, read
        // off the main thread.
        assertEquals(runBlocking(Dispatchers.IO) { VipDataRepository.currentUserNow.username }, landing.binding.username.text.toString())
        // Each gallery child has its own title view; the landing must include both the
        // achievements and the leaderboards galleries.
        val titles = (0 until landing.binding.galleryLayout.childCount).map {
            landing.binding.galleryLayout.getChildAt(it).findViewById<TextView>(R.id.title).text.toString()
        }
        assertTrue(titles.containsAll(listOf(app.getString(R.string.vip_landing_achievements_title),
            app.getString(R.string.vip_landing_leaderboards_title))))
    }

    @Test
    fun aReusedAchievementCellShowsTheProgressOfItsNewAchievement() {
        // An objective counts as done when it carries an interaction of type Objective that points
        // back at it; an undone one gets null.
        fun objective(n: Int, done: Boolean) = VipObjective("O$n", VipObjectiveType.Doable, "", "o$n", "", "", null, "A",
            if (done) VipInteraction("I$n", VipInteractionType.Objective, ZonedDateTime.now(), null, null, null, null, "O$n", null) else null)
        // Builds an achievement of `of` objectives whose first `done` are complete: achievement(2,
        // 3) gives O1 and O2 done and O3 not.
        fun achievement(done: Int, of: Int) = VipAchievementDisplayObject("A", "", "", null, (1..of).map { objective(it, it <= done) }, "", "")
        val adapter = VipAchievementAdapter(false).apply { addAchievements(listOf(achievement(1, 1), achievement(2, 3))) }
        val cell = adapter.onCreateViewHolder(RecyclerView(app).apply { layoutManager = LinearLayoutManager(app) }, 0)
        // One holder is bound to both positions in turn, as a recycled cell would be;
        // executePendingBindings applies each binding at once.
        for (position in 0..1) adapter.onBindViewHolder(cell, position).also { cell.binding.executePendingBindings() }
        // The values must come from the second achievement, 2 of 3, and not linger from the first
        // achievement's 1 of 1.
        assertEquals(3, cell.binding.progressBar.max)
        assertEquals(2, cell.binding.progressBar.progress)
    }

    @Test
    fun wrongPasswordShowsItsError() {
        val email = register("medic${System.nanoTime() % 100000}")
        // Set before the VIP tab is opened; the screen fromVipTab is asked for here is sign-in.
        VipSettings.logUserHasSignedIn(app, true)
        val signIn = fromVipTab(AppStart.startApp(), VipSignInActivity::class.java)
        signIn(signIn, email, "not-the-password")

        val field = signIn.findViewById<VipEditText>(R.id.password_field)
        // The password field shows the failure: its state turns Error and its hint becomes the
        // invalid account or password text.
        waitFor { field.state == EditTextState.Error }
        assertEquals(app.getString(R.string.vip_error_invalid_account_or_password), field.hintText)
        // No landing may have been started after the failed sign-in.
        assertEquals(null, startedActivity(VipLandingActivity::class.java))
    }

    @Test
    fun forgotPasswordResetsIt() {
        val email = register("pilot${System.nanoTime() % 100000}")
        VipSettings.logUserHasSignedIn(app, true)
        fromVipTab(AppStart.startApp(), VipSignInActivity::class.java).binding.forgotPassword.performClick()
        // The tap launches the forgot-password screen, whose intent is awaited and then started.
        val forgot = AppStart.startNext(waitForIntent(VipForgotPasswordActivity::class.java))
        type(forgot.findViewById(R.id.email_field), email)
        forgot.findViewById<VipButtonLayout>(R.id.reset_password).actualButton.performClick()

        val complete = AppStart.startNext(waitForIntent(VipCompleteForgotPasswordActivity::class.java)) as VipCompleteForgotPasswordActivity
        // The completion screen arrives with the email already filled in from the previous step.
        assertEquals(email, complete.binding.emailField.editText.text.toString())
        type(complete.binding.confirmCode, waitForCode(email))
        type(complete.binding.newPassword, "brand-New-pass-2")
        waitFor { complete.binding.changePasswordButton.isEnabled }
        complete.binding.changePasswordButton.actualButton.performClick()

        // The new password is proven by signing in with it, retrying until the server answers with
        // success.
        waitFor { result(VipDataRepository.requestSignIn(app, email, "brand-New-pass-2")) is Outcome.Success }
    }

    /**
     * A phone-sized screen of 360 by 800 dp, on which the landing's content must be scrolled to
     * reach its lower part.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun liveLeaderboardListsItsEntries() {
        val first = register("ace${System.nanoTime() % 100000}")
        // first scores 900 and second scores 400 on the same leaderboard, so first should rank
        // above second.
        server.recordScore(first, "LB-landing", 900)
        val second = register("rookie${System.nanoTime() % 100000}")
        server.recordScore(second, "LB-landing", 400)

        // on a phone the landing scrolls down to its leaderboards gallery and the location
        // request; the gallery's card opens the leaderboard
        val landing = landingFromStart(second)
        // The leaderboards gallery is the one child whose title is the leaderboards text.
        val gallery = (0 until landing.binding.galleryLayout.childCount).map { landing.binding.galleryLayout.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.title).text == app.getString(R.string.vip_landing_leaderboards_title) }
        // The gallery's card is its first shown clipping layout.
        val cell = AppStart.runUntil { AppStart.allViews(gallery).firstOrNull { it.id == R.id.clipping_layout && it.isShown } }
        val location = AppStart.runUntil { landing.findViewById<TextView>(R.id.continue_button) }
        // Before any scrolling, the location request's button is off screen.
        assertFalse(location.getGlobalVisibleRect(Rect()))
        val scroll = AppStart.allViews(landing.window.decorView).filterIsInstance<ScrollView>().single()
        // Scrolling by the child's full height goes to the bottom, since ScrollView clamps any
        // overshoot.
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        // Both the card and the location text must then be on screen.
        waitFor { cell.getGlobalVisibleRect(Rect()) && AppStart.shownTexts(landing.window.decorView).contains(location.text.toString()) }
        cell.performClick()
        val detail = AppStart.startNext(waitForIntent(VipLeaderboardDetailActivity::class.java))
        val list = detail.findViewById<RecyclerView>(R.id.content_list)
        // header and the two players
        waitFor { (list.adapter?.itemCount ?: 0) >= 3 }
        // Measuring and laying out at a fixed 1080 by 1920 px makes the list create holders for
        // its first positions, so position 1 can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val top = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.name)
        // Position 1 is the first player after the header, which must be the 900 score; its shown
        // name is the part of the first email before '-'.
        assertEquals(first.substringBefore('-'), top.text.toString())
    }

    @Test
    fun scannedQrCodeCompletesItsObjectiveAndARefusedCodeIsSentOnce() {
        val email = register("gunner${System.nanoTime() % 100000}")
        val landing = landingFromStart(email)
        // the toolbar's scan item shows once the achievements, one with a code to scan, have loaded
        val toolbar = landing.binding.appBarLayout.toolbar
        waitFor { toolbar.menu.findItem(R.id.vip_menu_scan)?.isVisible == true }

        // in front of the camera: a QR code that is no objective, held there for 3 seconds
        CameraFrames.show(CameraFrames.qrCode("OB-unknown"))
        // The camera permission is granted before the scan item is tapped, so the scanner opens
        // with access to the camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        toolbar.findViewById<View>(R.id.vip_menu_scan).performClick()
        val scanner = waitForFragment(landing, VipQRCodeScanningFragment::class.java)
        fun shown() = AppStart.shownTexts(landing.window.decorView)
        waitFor { shown().contains(app.getString(R.string.vip_scanning_error)) }
        // Holds the unknown code in front of the camera for 3 seconds of wall time while frames
        // keep arriving.
        val until = System.currentTimeMillis() + 3000
        waitFor { System.currentTimeMillis() > until }
        // Across those 3 seconds the server received exactly one scan, of the refused code.
        assertEquals(listOf("OB-unknown"), server.scansBy(email))
        assertTrue(shown().contains(app.getString(R.string.vip_scanning_error)))
        // A refused code leaves the completion panel hidden.
        assertEquals(View.GONE, scanner.binding.bottomCompletionContent.visibility)

        CameraFrames.show(CameraFrames.qrCode("OB-engine"))
        // A code that belongs to an objective shows the completed text.
        waitFor { shown().contains(app.getString(R.string.vip_scanning_completed)) }
        val earned = result(VipDataRepository.requestLatestCompletedAchievements(app))
        // The cast fails the test with a ClassCastException unless the request succeeded; exactly
        // the mechanic achievement must come back as newly completed.
        assertEquals(listOf("AC-mechanic"), (earned as Outcome.Success).value.map { it.identifier })
    }
}
