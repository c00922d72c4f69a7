/*
 * Drives the app's careers screens under Robolectric, with each test starting the app through the
 * AppStart helpers and then acting on views as a user would. The tests cover searching, filtering,
 * opening a career, following a related career, marking a favorite, sharing and playing a video.
 * Screens fill in asynchronously, so every wait passes runUntil a block that yields null until the
 * expected state appears, then uses the value it yields. Activities that a screen launches are
 * read back from its Robolectric shadow as the next started intent and started with startNext.
 */
package com.obriza.app.careernavigator

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obriza.app.careernavigator.AppStart.Companion.allViews
import com.obriza.app.careernavigator.AppStart.Companion.careerCodes
import com.obriza.app.careernavigator.AppStart.Companion.careerRows
import com.obriza.app.careernavigator.AppStart.Companion.openCareer
import com.obriza.app.careernavigator.AppStart.Companion.runUntil
import com.obriza.app.careernavigator.AppStart.Companion.startApp
import com.obriza.app.careernavigator.AppStart.Companion.startNext
import com.obriza.app.careernavigator.AppStart.Companion.tapRow
import com.obriza.app.careernavigator.core.data.CareersDataRepository
import com.obriza.app.careernavigator.core.utilities.AppState
import com.obriza.app.careernavigator.stubs.CareersStubServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The careers screens, each from the app's start. */
@RunWith(RobolectricTestRunner::class)
class CareersScreensTest {

    /**
     * The as? casts and ?. calls make a missing list or a different adapter count as not ready yet
     * rather than fail; an empty content list counts the same way.
     */
    private fun detailRows(detail: Activity): List<CareerDetailContent> = runUntil {
        ((detail.findViewById<RecyclerView>(R.id.career_list)?.adapter as? CmtCareerAdapter)?.content)?.takeIf { it.isNotEmpty() }
    }

    @Test
    fun startShowsTheMainScreenWithTheCareersListed() {
        val main = startApp()
        // Only checks that these two codes are among those listed, and that the bottom bar starts
        // on the careers tab.
        assertTrue(careerCodes(main).containsAll(listOf("11B", "68W")))
        assertEquals(R.id.bottomBarCareers, main.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId)
    }

    @Test
    fun aKeywordNarrowsTheList() {
        val main = startApp()
        val all = careerCodes(main)
        main.findViewById<SearchView>(R.id.career_search).setQuery("medic", false)
        // Waits on the search results list, not the main one, until it is shorter than the full
        // list, which shows the query has been applied.
        val found = runUntil { careerRows(main.findViewById(R.id.search_results_list)).takeIf { it.size < all.size } }
        assertTrue(found.isNotEmpty())
        // A row passes if its title contains the term in any letter case, or if its code starts
        // with it.
        assertTrue(found.all { it.career.mosTitle.contains("medic", true) || it.career.mosCode.startsWith("medic", true) })
    }

    @Test
    fun aFilterNarrowsTheListAndResetRestoresIt() {
        val main = startApp()
        val all = careerCodes(main)
        main.findViewById<View>(R.id.filters_button).performClick()
        val filters = main.findViewById<RecyclerView>(R.id.filter_list)
        // Taps the filter row whose title resource is the officer career guide; other row types
        // fail the as? cast and are passed over.
        tapRow(filters) { ((filters.adapter as SearchAdapter).data[it] as? SearchAdapterRows.FilterRow)?.title == R.string.career_guide_officer }
        val officers = runUntil { careerCodes(main).takeIf { it.size < all.size } }
        assertTrue(officers.isNotEmpty())
        // One active filter shows the badge with the count 1.
        assertEquals("1", main.findViewById<android.widget.TextView>(R.id.badge).text.toString())
        main.findViewById<View>(R.id.reset).performClick()
        // Reset must bring back exactly the full list, in the same order, before the badge is
        // checked.
        runUntil { careerCodes(main).takeIf { it == all } }
        assertEquals(View.GONE, main.findViewById<View>(R.id.badge).visibility)
    }

    @Test
    fun aCareerShowsItsRowsAndARelatedCareerOpensItsOwn() {
        val detail = openCareer(startApp(), "11B")
        val rows = detailRows(detail)
        // The first row is the title, carrying the code the screen was opened with.
        assertEquals("11B", (rows.first() as CareerTitleItem).code)
        assertTrue(rows.any { it is CareerOverViewItem } && rows.any { it is CareerSkillsItem } && rows.any { it is CareerRequirementsItem })
        // the ASVAB ad shows its icon
        val list = detail.findViewById<RecyclerView>(R.id.career_list)
        val ad = rows.indexOfFirst { it is CareerAsvabAdItem }
        // The ad's holder exists only once the list has laid out that position, so the list is
        // scrolled there and the holder awaited; a height above 0 shows the icon got a size.
        list.scrollToPosition(ad)
        assertTrue(runUntil { list.findViewHolderForAdapterPosition(ad) as? CmtCareerASVABViewHolder }.binding.asvabIcon.height > 0)
        // The expected code is read before the tap, from the first related-careers row.
        val related = rows.filterIsInstance<CareerRelatedCareersItem>().first().careerSearchResultObject.mosCode
        tapRow(list) { (list.adapter as CmtCareerAdapter).content[it] is CareerRelatedCareersItem }
        // The tap launches a new detail screen; its intent is taken from the shadow and started so
        // that its rows can be read.
        val next = startNext(shadowOf(detail).nextStartedActivity)
        assertEquals(related, (detailRows(next).first() as CareerTitleItem).code)
    }

    @Test
    fun theRelatedCareersWidgetStacksItsRows() {
        val main = startApp()
        // Built with the first list that the repository's flow emits for that category.
        val widget = RelatedCareerWidget(main, runBlocking { CareersDataRepository.loadCareersInCategory("Ground Forces").first() })
        // The width is exactly 1080 px and the height unbounded, so the widget picks its own
        // height, which layout then uses.
        widget.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        widget.layout(0, 0, 1080, widget.measuredHeight)
        assertEquals(2, widget.childCount)
        // The second row must start at or below the first row's bottom, so the rows stack rather
        // than overlap.
        assertTrue(widget.getChildAt(1).top >= widget.getChildAt(0).bottom)
    }

    @Test
    fun aCareerThatNoLongerExistsShowsTheCareersUpdatedDialog() {
        val main = startApp()
        // what the main thread leaves uncaught (on a device, the app would end)
        val thrown = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        // Uncaught errors on the main thread are collected here instead of ending the run; the
        // earlier handler is put back once the dialog is found.
        thread.setUncaughtExceptionHandler { _, e -> thrown += e }
        // 00X is not among the careers, so the detail screen has no career to show.
        val detail = startNext(Intent(main, MOSDetailActivity::class.java).putExtra(MOSDetailActivity.MOS_CODE, "00X"))
        // the detail screen's own dialog (the main screen may show the update's notice too)
        val dialog = runUntil { ShadowDialog.getShownDialogs().firstOrNull { d -> d.isShowing && generateSequence(d.context) { (it as? ContextWrapper)?.baseContext }.any { it === detail } } }
        thread.uncaughtExceptionHandler = handler
        assertTrue(allViews(dialog.window!!.decorView).any { it is TextView && it.text.toString() == detail.getString(R.string.all_careers_updated_title) })
        // The dialog must have appeared without any uncaught throw along the way.
        assertEquals(emptyList<Throwable>(), thrown)
    }

    @Test
    fun aFavoriteShowsOnTheFavoritesTab() {
        val main = startApp()
        val detail = openCareer(main, "11B")
        val toolbar = detail.findViewById<MaterialToolbar>(R.id.topAppBar)
        // The star is the menu item's action view, which exists only once the toolbar menu is
        // filled in, hence the wait.
        val star = runUntil { toolbar.menu.findItem(R.id.action_add_to_favorites)?.actionView as? ImageView }
        star.performClick()
        // The click stores the code in AppState's favorites before any wait.
        assertEquals(listOf("11B"), AppState.getInstance(detail).favoriteMOSDesignations)
        detail.finish()
        main.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bottomBarFavorites
        // The favorites list must come to hold exactly 11B; the wait itself is the check, as its
        // value is not asserted.
        runUntil { careerRows(main.findViewById(R.id.favorites_list)).map { it.career.mosCode }.takeIf { it == listOf("11B") } }
    }

    @Test
    fun shareSendsTheCareersText() {
        val detail = openCareer(startApp(), "68W")
        val toolbar = detail.findViewById<MaterialToolbar>(R.id.topAppBar)
        // The share item is awaited because the menu is filled in after the screen starts;
        // performIdentifierAction then runs it as a tap would.
        runUntil { toolbar.menu.findItem(R.id.action_share) }
        toolbar.menu.performIdentifierAction(R.id.action_share, 0)
        val sent = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        // The shared text must name the career's code.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("68W"))
    }

    @Test
    fun theVideoRowPlaysTheCareersVideo() {
        // after the careers update the start runs, the stub's careers name videos it serves itself
        val main = startApp()
        // Read on the IO dispatcher, the first emission of the career's flow must carry a video
        // URL; either !! fails the test on null.
        val url = runBlocking(Dispatchers.IO) { CareersDataRepository.loadCareerFromCode("11B").first() }!!.videoURL!!
        // The URL must start with the stub server's base URL.
        assertTrue(url.startsWith(CareersStubServer.shared().baseUrl()))
        val detail = openCareer(main, "11B")
        // Called only to wait until the detail rows have loaded before tapping one.
        detailRows(detail)
        val list = detail.findViewById<RecyclerView>(R.id.career_list)
        tapRow(list) { (list.adapter as CmtCareerAdapter).content[it] is CareerVideoItem }
        // The video screen is built from the intent the tap started and brought through setup to
        // the resumed state.
        val video = Robolectric.buildActivity(CareersVideoActivity::class.java, shadowOf(detail).nextStartedActivity).setup()
        val player = video.get().findViewById<StyledPlayerView>(R.id.careerVideoPlayer).player!!
        // The player's current item must be the repository's URL.
        assertEquals(url, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // back from the background, the video is prepared again
        video.pause().stop().restart().start().resume()
        // Any state other than IDLE passes, since buffering, ready and ended all follow preparing.
        assertNotEquals(Player.STATE_IDLE, player.playbackState)
    }
}
