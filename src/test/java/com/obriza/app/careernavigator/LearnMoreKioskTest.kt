package com.obriza.app.careernavigator

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroupAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obriza.app.careernavigator.RecruiterLearnMoreAppStart.allViews
import com.obriza.app.careernavigator.RecruiterLearnMoreAppStart.idle
import com.obriza.app.careernavigator.RecruiterLearnMoreAppStart.openNext
import com.obriza.app.careernavigator.RecruiterLearnMoreAppStart.rowWithText
import com.obriza.app.careernavigator.RecruiterLearnMoreAppStart.selectTab
import com.obriza.app.careernavigator.RecruiterLearnMoreAppStart.startApp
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

/** Jobs 11–14: brochures, settings, kiosk mode and the careers-updated notice. */
@RunWith(RobolectricTestRunner::class)
class LearnMoreKioskTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun kioskOff() {
        KioskManager.setKioskModeActive(false)
    }

    private fun learnMoreList(main: MainActivity): RecyclerView {
        selectTab(main, R.id.bottomBarMore)
        val tab = main.supportFragmentManager.fragments.filterIsInstance<LearnMoreTab>().single()
        return tab.requireView().findViewById(R.id.recycler_view)
    }

    private fun openBrochure(main: MainActivity, button: Int): LearnMoreSubsectionActivity {
        rowWithText(learnMoreList(main), app.getString(button)).performClick()
        return openNext(LearnMoreSubsectionActivity::class.java)
    }

    @Test
    fun aBrochureOpensFromLearnMoreWithItsSectionsAndAnAccordionExpands() {
        val brochure = openBrochure(startApp(), R.string.brochure_army_101_button)
        val sections = brochure.findViewById<RecyclerView>(R.id.content_list)
        assertEquals(9, sections.adapter!!.itemCount)
        val accordion = rowWithText(sections, app.getString(R.string.brochure_army_101_history_title)) as AccordionView
        assertFalse(accordion.isExpanded())
        accordion.getChildAt(0).performClick() // the header
        idle()
        assertTrue(accordion.isExpanded())
        assertTrue(allViews(accordion).any { it is TextView && it.isShown && it.text.toString() == app.getString(R.string.brochure_army_101_history_text) })
    }

    @Test
    fun aLinkDoesNothingInKioskMode() {
        val brochure = openBrochure(startApp(), R.string.brochure_more_button)
        val link = rowWithText(brochure.findViewById(R.id.content_list), app.getString(R.string.brochure_more_reference_title))
            .let { section -> allViews(section).first { it.id == R.id.link } }
        link.performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)

        KioskManager.setKioskModeActive(true)
        link.performClick()
        assertNull(shadowOf(app).nextStartedActivity)
        // the links page itself closes once linking is off
        assertTrue(brochure.isFinishing)
    }

    @Test
    fun theKioskSwitchInSettingsTurnsKioskModeOn() {
        val main = startApp()
        learnMoreList(main)
        val tab = main.supportFragmentManager.fragments.filterIsInstance<LearnMoreTab>().single()
        tab.requireView().findViewById<MaterialToolbar>(R.id.top_app_bar).menu.performIdentifierAction(R.id.settings, 0)
        val settings = openNext(SettingsActivity::class.java)
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.settings) as PreferenceFragmentCompat
        val adapter = fragment.listView.adapter as PreferenceGroupAdapter
        val kiosk = (0 until adapter.itemCount).first { adapter.getItem(it)?.key == app.getString(R.string.settings_kiosk_mode_key) }
        assertFalse(KioskManager.isKioskModeActive())
        fragment.listView.findViewHolderForAdapterPosition(kiosk)!!.itemView.performClick()
        assertTrue(KioskManager.isKioskModeActive())
        assertFalse(KioskManager.isLinkingEnabled())
    }

    @Test
    fun theCountdownResetsTheAppToTheMainScreenAfterTheTimeout() {
        val main = startApp()
        selectTab(main, R.id.bottomBarRecruiter)
        KioskManager.setKioskModeActive(true)
        val timeout = KioskManager.howMuchLongerUntilKioskResets() // no interaction logged yet: no countdown
        assertTrue(timeout > 10)

        // last touch 55 s ago with the default 60 s timeout: the countdown shows
        KioskManager.logLastInteractionTime(System.currentTimeMillis() - 55_000)
        idle(12)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(allViews(dialog.window!!.decorView).any { it is TextView && it.text.toString() == app.getString(R.string.settings_kiosk_reset_title) })

        KioskManager.logLastInteractionTime(System.currentTimeMillis() - 61_000)
        idle(12)
        assertFalse(dialog.isShowing)
        assertEquals(R.id.bottomBarCareers, main.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId)
        assertTrue(KioskManager.howMuchLongerUntilKioskResets() > 10)
    }

    @Test
    fun anUpdateFromTheStubShowsTheCareersUpdatedNotice() {
        // the main screen's first resume runs the update against the stub (newer careers)
        startApp()
        val title = app.getString(R.string.all_careers_updated_title)
        fun noticeShown() = ShadowDialog.getShownDialogs().any { dialog ->
            dialog.isShowing && allViews(dialog.window!!.decorView).any { it is TextView && it.text.toString() == title }
        }
        for (i in 0 until 100) {
            if (noticeShown()) break
            idle(2)
        }
        assertTrue(noticeShown())
    }
}
