/*
 * Drives the started app through Learn More brochures, Settings and kiosk mode. Each test starts
 * with startApp, then moves on with helpers that run the main looper until a view, dialog or
 * started intent appears. Activities the app starts are read from the application's shadow and
 * built with startNext, so each screen is a separate activity the test holds. KioskManager keeps
 * the kiosk flag beyond a test's activities, so kioskOff clears it after each test.
 */
package com.obriza.app.careernavigator

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroupAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obriza.app.careernavigator.AppStart.Companion.allViews
import com.obriza.app.careernavigator.AppStart.Companion.learnMoreList
import com.obriza.app.careernavigator.AppStart.Companion.openCareer
import com.obriza.app.careernavigator.AppStart.Companion.rowWithText
import com.obriza.app.careernavigator.AppStart.Companion.runUntil
import com.obriza.app.careernavigator.AppStart.Companion.startApp
import com.obriza.app.careernavigator.AppStart.Companion.startNext
import com.obriza.app.careernavigator.AppStart.Companion.tapRow
import com.obriza.app.careernavigator.widget.AccordionView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URI

/** Brochures, settings (the kiosk switch, the video cache), kiosk mode and the careers-updated notice. */
@RunWith(RobolectricTestRunner::class)
class LearnMoreKioskTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun kioskOff() {
        KioskManager.setKioskModeActive(false)
    }

    private fun openBrochure(main: MainActivity, button: Int): LearnMoreSubsectionActivity {
        // The row is found by its shown text, which is the brochure button's string.
        rowWithText(learnMoreList(main), app.getString(button)).performClick()
        // Waits until an intent is recorded, then builds the activity it names.
        return startNext(runUntil { shadowOf(app).nextStartedActivity }) as LearnMoreSubsectionActivity
    }

    /** A text view on screen in [view] shows [text]. */
    private fun showsText(view: View, text: String) = allViews(view).any { it is TextView && it.isShown && it.text.toString() == text }

    @Test
    fun aBrochureOpensFromLearnMoreWithItsSectionsAndAnAccordionExpands() {
        val brochure = openBrochure(startApp(), R.string.brochure_army_101_button)
        val sections = brochure.findViewById<RecyclerView>(R.id.content_list)
        val accordion = rowWithText(sections, app.getString(R.string.brochure_army_101_history_title)) as AccordionView
        // The Army 101 brochure lists nine sections.
        assertEquals(9, sections.adapter!!.itemCount)
        assertFalse(accordion.isExpanded())
        accordion.getChildAt(0).performClick() // the header
        // The expanded flag, the shown text and a non-zero content height are each awaited
        // separately, because a click alone does not lay the content out at once.
        runUntil { accordion.isExpanded().takeIf { it } }
        runUntil { showsText(accordion, app.getString(R.string.brochure_army_101_history_text)).takeIf { it } }
        runUntil { (accordion.getChildAt(1).height > 0).takeIf { it } } // the content
    }

    @Test
    fun aLinkDoesNothingInKioskMode() {
        val brochure = openBrochure(startApp(), R.string.brochure_more_button)
        val link = rowWithText(brochure.findViewById(R.id.content_list), app.getString(R.string.brochure_more_reference_title))
            .let { section -> allViews(section).first { it.id == R.id.link } }
        link.performClick()
        // nextStartedActivity takes the intent off the queue, so the later null shows that the
        // second click recorded nothing new.
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)

        // Turning kiosk mode on also closes the links page.
        KioskManager.setKioskModeActive(true)
        link.performClick()
        assertNull(shadowOf(app).nextStartedActivity)
        // the links page itself closes once linking is off
        assertTrue(brochure.isFinishing)
    }

    @Test
    fun theKioskSwitchInSettingsTurnsKioskModeOn() {
        val kiosk = setting(settingsFromStart(startApp()), R.string.settings_kiosk_mode_key)
        assertFalse(KioskManager.isKioskModeActive())
        // One click on the kiosk switch turns kiosk mode on and linking off.
        kiosk.performClick()
        assertTrue(KioskManager.isKioskModeActive())
        assertFalse(KioskManager.isLinkingEnabled())
    }

    @Test
    fun theCountdownResetsTheAppToTheMainScreenAfterTheTimeout() {
        val main = startApp()
        // Leaving the careers tab lets the reset show itself as the selection returning to
        // bottomBarCareers.
        main.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bottomBarRecruiter
        KioskManager.setKioskModeActive(true)
        val timeout = KioskManager.howMuchLongerUntilKioskResets() // no interaction logged yet: no countdown
        // Any value above ten seconds passes; the exact remaining time is not checked.
        assertTrue(timeout > 10)

        // last touch 55 s ago with the default 60 s timeout: the countdown shows
        KioskManager.logLastInteractionTime(System.currentTimeMillis() - 55_000)
        val title = app.getString(R.string.settings_kiosk_reset_title)
        // The countdown dialog is recognized by the reset title among the dialogs shown.
        val dialog = runUntil { ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && showsText(it.window!!.decorView, title) } }

        // 61 s ago passes the 60 s timeout, so the reset runs and dismisses the countdown.
        KioskManager.logLastInteractionTime(System.currentTimeMillis() - 61_000)
        runUntil { (!dialog.isShowing).takeIf { it } }
        assertEquals(R.id.bottomBarCareers, main.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId)
        // After the reset the remaining time is above ten seconds again.
        assertTrue(KioskManager.howMuchLongerUntilKioskResets() > 10)
    }

    @Test
    fun anUpdateFromTheStubShowsTheCareersUpdatedNotice() {
        // the main screen's first resume runs the update against the stub (newer careers)
        startApp()
        val title = app.getString(R.string.all_careers_updated_title)
        // The notice is the showing dialog whose window shows the careers-updated title.
        runUntil { ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && showsText(it.window!!.decorView, title) } }
    }

    @Test
    fun theVideoCacheSwitchInSettingsKeepsTheVideosOnTheDeviceUntilItIsTurnedOff() {
        val main = startApp()
        val settings = settingsFromStart(main)
        // Clicking the switch turns caching on and starts the downloads whose progress the summary
        // then shows.
        setting(settings, R.string.settings_cache_career_videos_key).performClick()
        // the careers name nine videos, of which the video host holds two
        runUntil { AppStart.shownTexts(settings.window.decorView).firstOrNull { it == "Downloaded 2 of 9 videos" } }

        // the careers tab's 11B then plays its video from the device
        main.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bottomBarCareers
        val detail = openCareer(main, "11B")
        val rows = detail.findViewById<RecyclerView>(R.id.career_list)
        // Taps the first row whose content item is a CareerVideoItem, which opens the video
        // screen.
        tapRow(rows) { (rows.adapter as CmtCareerAdapter).content[it] is CareerVideoItem }
        val video = startNext(shadowOf(detail).nextStartedActivity)
        val played = video.findViewById<StyledPlayerView>(R.id.careerVideoPlayer).player!!.currentMediaItem!!.localConfiguration!!.uri
        // Reading the played URI as a file and matching its text shows the player uses the copy on
        // the device.
        assertEquals("stand-in video 11B\n", File(URI(played.toString())).readText())

        // turned off, once the deletion is confirmed, the copies go
        setting(settings, R.string.settings_cache_career_videos_key).performClick()
        // Turning caching off asks for confirmation first; the positive button confirms the
        // deletion.
        runUntil { ShadowDialog.getLatestDialog() as? AlertDialog }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The off summary is awaited before the file check, so the deletion has run by then.
        runUntil { AppStart.shownTexts(settings.window.decorView).firstOrNull { it == app.getString(R.string.settings_cache_career_videos_summary_off) } }
        assertFalse(File(URI(played.toString())).exists())
    }

    /** The Learn More menu's Settings. */
    private fun settingsFromStart(main: MainActivity): SettingsActivity {
        // Called for its effect only: it selects the More tab and waits until the LearnMoreTab has
        // a view.
        learnMoreList(main)
        val tab = main.supportFragmentManager.fragments.filterIsInstance<LearnMoreTab>().single()
        // Fires the toolbar's settings item as if it were chosen from the menu.
        tab.requireView().findViewById<MaterialToolbar>(R.id.top_app_bar).menu.performIdentifierAction(R.id.settings, 0)
        return startNext(runUntil { shadowOf(app).nextStartedActivity }) as SettingsActivity
    }

    /** The settings' row of the setting [key] names. */
    private fun setting(settings: SettingsActivity, key: Int): View {
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.settings) as PreferenceFragmentCompat
        val adapter = fragment.listView.adapter as PreferenceGroupAdapter
        // Matches the preference whose key equals the string resource's value; first fails if none
        // does.
        val row = (0 until adapter.itemCount).first { adapter.getItem(it)?.key == app.getString(key) }
        fragment.listView.scrollToPosition(row)
        // A RecyclerView binds only rows near the screen, so the list is scrolled there and the
        // view holder awaited.
        return runUntil { fragment.listView.findViewHolderForAdapterPosition(row) }.itemView
    }
}
