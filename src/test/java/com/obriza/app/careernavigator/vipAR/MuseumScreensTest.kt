/*
 * Drives the museum collection, an item's content list, its scavenger-hunt scan sheet and its
 * 3D/AR viewer in Robolectric with native graphics, starting from the app's main screen. setUp
 * removes any stored account and loads the career data. It then blocks until the VIP AR version
 * row exists, so every test starts signed out with the museum data seeded. Helpers open the
 * collection or an item. holderAt forces a measure and layout so a holder exists for any position.
 * rows copies the item adapter's content list on each read, so waits see rebuilt lists. The camera
 * sees whatever CameraFrames last wrote, and the viewer test steps paused Choreographer frames by
 * hand.
 */
package com.obriza.app.careernavigator.vipAR

import android.Manifest
import android.os.Looper
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.arcweld.VipArFragment
import com.example.arcweld.VipViewerFragment
import com.obriza.app.careernavigator.AppStart
import com.obriza.app.careernavigator.CareerARContentItem
import com.obriza.app.careernavigator.CareerArState
import com.obriza.app.careernavigator.CareersVideoActivity
import com.obriza.app.careernavigator.CmtCareerAdapter
import com.obriza.app.careernavigator.MainActivity
import com.obriza.app.careernavigator.MOSDetailActivity
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.SearchAdapter
import com.obriza.app.careernavigator.SearchAdapterRows
import com.obriza.app.careernavigator.core.data.CareersDataRepository
import com.obriza.app.careernavigator.vip.VipTestAccounts
import com.obriza.app.careernavigator.vip.VipTestAccounts.waitFor
import com.obriza.app.careernavigator.vip.ViparLoginActivity
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import com.obriza.app.careernavigator.vip.network.Outcome
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The museum collection, an item's screen, its scavenger hunt and its 3D/AR model. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MuseumScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Sets the VIP base URLs and keystore before the stubs start and before any repository
        // call below.
        VipTestAccounts.prepare()
        // the stubs and the asset packs in stubs/data, as at the app's start
        AppStart.startStubs()
        runBlocking(Dispatchers.IO) {
            // Every test starts with no signed-in user, whatever an earlier test left behind.
            VipDataRepository.accountStorage.deleteAccount()
            CareersDataRepository.loadInitialDataFromStorage(app)
            // Polls every 20 ms for the AR version row written when the packs are loaded.
            // withTimeout fails setUp with a timeout exception after ten seconds.
            withTimeout(10_000) {
                while (VipARDataRepository.db.getVipARVersionDao().getVersion() == null) delay(20)
            }
        }
    }

    @Test
    fun collectionListsTheSeededItemsWithTheirProgressAndOpensAnItemAndTheInfoAndAVideoItemPlaysItsVoiceOverAndVideo() {
        // signed in on an earlier run, one of the landing craft's two hunt objectives done
        VipTestAccounts.signIn("curator")
        // Only the first hunt objective is completed on the server. reloadUser fetches the
        // achievements, so the stored user knows of it before the collection opens.
        VipTestAccounts.completeObjective(VipTestAccounts.HUNT_OBJECTIVES[0])
        reloadUser()
        val (activity, list) = collection(AppStart.startApp())

        val craft = cell(list, 0)
        assertEquals("Landing Craft", craft.nmusaCellPrimaryText.text)
        // One of the landing craft's two objectives is done, which gives "1 of 2".
        assertEquals("1 of 2 objectives completed", craft.nmusaCellObjectsCompletedText.text)
        val tank = cell(list, 1)
        assertEquals("WWI Light Tank", tank.nmusaCellPrimaryText.text)
        // The tank has no hunt, so its progress text is hidden rather than showing zero.
        assertEquals(View.GONE, tank.nmusaCellObjectsCompletedText.visibility)
        assertEquals("Winter at Valley Forge", cell(list, 2).nmusaCellPrimaryText.text)

        craft.nmusaCellGoToContent.performClick()
        // nextStartedActivity takes the intent off the queue, so the later checks read the next
        // one.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(NmusaARCollectionItemActivity::class.java.name, opened.component!!.className)
        assertEquals("nmusa-landing-craft", opened.getStringExtra(DisplayNmusaCollectionListActivity.NMUSA_ITEM_ID))

        // The info menu item starts the museum info screen.
        shadowOf(activity).clickMenuItem(R.id.nmusa_menu_item_info)
        assertEquals(ViparNmusaInfoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // the item with a video and a voice-over: the voice-over plays, the video row opens the video
        cell(list, 2).nmusaCellGoToContent.performClick()
        // startNext launches the intent the click queued and returns the running activity.
        val item = AppStart.startNext(shadowOf(activity).nextStartedActivity) as NmusaARCollectionItemActivity
        val itemList = item.findViewById<RecyclerView>(R.id.nmusaItemRecyclerView)
        // This is a local function so that each call reads the current rows after the list
        // changes.
        fun voiceOver() = rows(itemList).filterIsInstance<VoiceOverRow>().singleOrNull()
        waitFor { voiceOver() != null }
        (holderAt(itemList, rows(itemList).indexOfFirst { it is VoiceOverRow }) as VoiceOverRowViewHolder).binding.playPauseBtn.performClick()
        waitFor { voiceOver()?.voState is VoiceOverState.Playing }
        // The Playing state carries the player's duration; 3024 is the value expected for the
        // seeded voice-over.
        assertEquals(3024, (voiceOver()!!.voState as VoiceOverState.Playing).duration)

        holderAt(itemList, rows(itemList).indexOfFirst { it is VideoRow }).itemView.performClick()
        // peek does not consume, so the test waits for an intent and then takes it.
        waitFor { shadowOf(item).peekNextStartedActivity() != null }
        val video = shadowOf(item).nextStartedActivity
        assertEquals(CareersVideoActivity::class.java.name, video.component!!.className)
        assertEquals("https://videos.careers.example/nmusa_valley_forge.mp4", video.getStringExtra(CareersVideoActivity.VIDEO_URL))
    }

    @Test
    fun itemTabsSwitchAndARelatedCareerOpensItsDetail() {
        // Position 1 is the tank, whose content opens on its History tab.
        val (activity, list) = openItem(AppStart.startApp(), 1)
        waitFor { rows(list).any { it is HistoryRow } }
        assertEquals("The Great War", rows(list).filterIsInstance<TitleRow>().single().title)

        // The tab strip is a row in the same list, found by its type.
        val tabs = holderAt(list, rows(list).indexOfFirst { it is TabRow }) as TabRowViewHolder
        assertEquals(listOf("History", "Careers"), (0 until tabs.binding.nmusaContentTabs.tabCount).map {
            tabs.binding.nmusaContentTabs.getTabAt(it)!!.text.toString()
        })
        // Selecting Careers rebuilds the rows, so the next wait is for the related-career rows to
        // appear.
        tabs.binding.nmusaContentTabs.getTabAt(1)!!.select()
        waitFor { rows(list).any { it is RelatedCareerRow } }
        assertEquals("Related Careers", rows(list).filterIsInstance<TitleRow>().single().title)
        val careers = rows(list).filterIsInstance<RelatedCareerRow>()
        assertEquals(listOf("19D", "91B"), careers.map { it.relatedCareer.mosCode })
        // 19D is also a related career of a careers AR item, 91B is not
        assertTrue(careers.single { it.relatedCareer.mosCode == "19D" }.relatedCareer.hasARContent)
        assertTrue(!careers.single { it.relatedCareer.mosCode == "91B" }.relatedCareer.hasARContent)

        // Clicking the 19D row opens the career detail with the code in the "mosDesig" extra.
        holderAt(list, rows(list).indexOfFirst { it is RelatedCareerRow && it.relatedCareer.mosCode == "19D" }).itemView.performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(MOSDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("19D", detail.getStringExtra("mosDesig"))
    }

    @Test
    fun huntObjectivesScanSheetCompletesItOnAFrameShowingItsObject() {
        // Hunt rows need a signed-in user, here with no objectives done.
        VipTestAccounts.signIn("seeker")
        val (activity, list) = openItem(AppStart.startApp(), 0)
        // Rows are keyed by object key, so two rows sharing a key would collapse and fail the size
        // check.
        fun hunt() = rows(list).filterIsInstance<ScavengerHuntRow>().associateBy { it.huntItem.mlObjectKey }
        waitFor { hunt().size == 2 }
        assertTrue(hunt().values.none { it.huntItem.isCompleted })

        // in front of the camera: nothing (a grey wall), then the badge's blue
        CameraFrames.show(CameraFrames.solid(0x808080))
        // Camera permission is granted before the tap, so the scan sheet opens without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        holderAt(list, rows(list).indexOf(hunt().getValue("cib"))).itemView.performClick()
        // Idling commits the fragment transaction, so the sheet can be found by its tag.
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag(NmusaARCollectionItemActivity.VIP_OBJECT_SCAN_FRAGMENT_TAG)
            as VipARObjectScanningFragment
        // the sheet's analyzer keeps the last frame it read as preview.png: two frames read
        val analysed = File(activity.externalCacheDir, "preview.png")
        // Each round deletes the file and waits for it to come back, so at least one frame read
        // after the grey frame was shown has been analysed.
        repeat(2) {
            analysed.delete()
            waitFor { analysed.exists() }
        }
        assertTrue(!hunt().getValue("cib").huntItem.isCompleted)
        // With no match the completion part of the sheet stays hidden.
        assertEquals(View.GONE, sheet.requireView().findViewById<View>(R.id.bottom_completion_content).visibility)

        CameraFrames.show(CameraFrames.solid(0x1F4E9C))
        // The blue frame completes only the cib objective, and the status row counts one.
        waitFor { hunt().getValue("cib").huntItem.isCompleted }
        assertTrue(!hunt().getValue("poster").huntItem.isCompleted)
        assertEquals(1, rows(list).filterIsInstance<ObjectiveStatusRow>().single().completedObjectives)
    }

    @Test
    fun unearnedItemAndAnAccountOnlyCareerRowAskASignedOutUserToSignInAndASignedInUserSeesTheItemLocked() {
        // from the app's start, signed out: the career 68W's AR row needs an account
        val main = AppStart.startApp()
        // The signed-out main screen's search list holds the career rows.
        val careers = main.findViewById<RecyclerView>(R.id.search_results_list)
        // The index of the 68W career row; -1 would make holderAt fail.
        holderAt(careers, (careers.adapter as SearchAdapter).data.indexOfFirst { (it as? SearchAdapterRows.CareerRow)?.career?.mosCode == "68W" })
            .itemView.performClick()
        val career = AppStart.startNext(shadowOf(main).nextStartedActivity)
        // The details list gets its adapter later, so runUntil waits for it.
        val details = AppStart.runUntil { career.findViewById<RecyclerView>(R.id.career_list)?.takeIf { it.adapter != null } }
        // The index of the first AR row whose state is Ready, or -1 while there is none.
        fun arRowAt() = (details.adapter as CmtCareerAdapter).content.indexOfFirst { it is CareerARContentItem && it.state == CareerArState.Ready }
        waitFor { arRowAt() >= 0 }
        assertTrue(((details.adapter as CmtCareerAdapter).content[arRowAt()] as CareerARContentItem).arItem.requiresAccount)
        holderAt(details, arRowAt()).itemView.findViewById<View>(R.id.ar_content_cardView).performClick()
        waitFor { shadowOf(career).peekNextStartedActivity() != null }
        // A signed-out tap on an account-only AR row goes to the login screen.
        assertEquals(ViparLoginActivity::class.java.name, shadowOf(career).nextStartedActivity.component!!.className)

        // the museum's landing craft, locked behind its hunt's achievement: sign in first
        val (item, list) = openItem(main, 0)
        // The landing craft's AR row is locked behind its hunt's achievement.
        waitFor { arRow(list)?.displayObject?.loadingState == NmusaARCollectionItemActivity.LoadingState.LOCKED }
        // The test taps position 0 as the AR row.
        holderAt(list, 0).itemView.performClick()
        val login = AppStart.startNext(shadowOf(item).nextStartedActivity) as ViparLoginActivity
        login.binding.btnSignIn.performClick()
        val signIn = AppStart.startNext(shadowOf(login).nextStartedActivity)
        // A fresh user is registered on the server and then signed in through the sign-in screen's
        // fields.
        VipTestAccounts.signIn(signIn, VipTestAccounts.register("newcomer"), VipTestAccounts.PASSWORD)
        // the sign-in screen closes back to the item, still locked: the achievement is not earned
        waitFor { signIn.isFinishing && VipDataRepository.isUserSignedIn() }
        // Signed in but without the achievement, the row stays locked.
        waitFor { arRow(list)?.displayObject?.loadingState == NmusaARCollectionItemActivity.LoadingState.LOCKED }
        holderAt(list, 0).itemView.performClick()
        idle()
        // A locked row starts no screen; it shows the "Content Locked" dialog instead.
        assertEquals(null, shadowOf(item).nextStartedActivity)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Content Locked", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text)
    }

    @Test
    fun unlockedItemOpensItsModelWhereATapOnACalloutShowsItAndInARATapOnTheTrackedFloorPlacesIt() {
        // an exception on any thread (the viewer shuts down on a background one too) fails the test
        val uncaught = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        // The previous handler is kept so that the finally block can put it back.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught.add(e) }
        try {
            openModelTapACalloutAndPlaceItInAR()
        } finally {
            // Restored even when the body throws, so other tests keep the original handler.
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        // Comparing with an empty list makes any failure show every exception that was caught.
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    private fun openModelTapACalloutAndPlaceItInAR() {
        // from the app's start: the museum collection, the light tank, its model from its pack in stubs/data
        val (item, list) = openItem(AppStart.startApp(), 1)
        // NORMAL means the model is available, so a tap opens the viewer.
        waitFor { arRow(list)?.displayObject?.loadingState == NmusaARCollectionItemActivity.LoadingState.NORMAL }
        holderAt(list, 0).itemView.performClick()
        waitFor { shadowOf(item).peekNextStartedActivity() != null }
        val intent = shadowOf(item).nextStartedActivity
        assertEquals(DisplayARContentActivity::class.java.name, intent.component!!.className)
        // The path is resolved from the basedir property, or from the working directory when it is
        // unset. The viewer must get a file with the same bytes as the pack's model.
        val model = File(System.getProperty("basedir", "."), "stubs/data/assetpacks/nmusa_vip_asset_pack/ft17.glb")
        assertTrue(model.readBytes().contentEquals(File(intent.getStringExtra(DisplayARContentActivity.AR_ASSET_PACK_PATH)!!).readBytes()))
        assertEquals("nmusa-light-tank", intent.getStringExtra(DisplayARContentActivity.NMUSA_ASSET_ID))

        // With the Choreographer paused, frames advance only when the main looper is idled. Each
        // 16 ms idle in frame() then moves on by one frame.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // setup() runs create, start and resume on the viewer activity.
        val controller = Robolectric.buildActivity(DisplayARContentActivity::class.java, intent).setup()
        val viewer = controller.get()
        val frame = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        frame()
        // A lambda, because switching tabs replaces the fragment in the content view.
        val content = { viewer.supportFragmentManager.findFragmentById(com.example.arcweld.R.id.content_view) }
        assertTrue(content() is VipViewerFragment)
        // The viewer's model name is the same pack path the intent carried.
        assertEquals(intent.getStringExtra(DisplayARContentActivity.AR_ASSET_PACK_PATH), viewer.modelDataViewModel.modelNameLiveData.value)

        // the turret's callout point is the model's centre, in the middle of the view
        val viewerSurface = findSurface(content()!!.requireView())!!
        // shownTexts collects the texts shown under the window's decor view.
        val shown = { AppStart.shownTexts(viewer.window.decorView) }
        // A ten-second wall-clock deadline for the tap loop.
        val tapping = System.currentTimeMillis() + 10_000
        while (!shown().contains("Turret") && System.currentTimeMillis() < tapping) {
            // Taps the centre of the surface, then steps five frames, over and over until the
            // callout shows or the deadline passes.
            viewerSurface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, viewerSurface.width / 2f, viewerSurface.height / 2f, 0))
            viewerSurface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, viewerSurface.width / 2f, viewerSurface.height / 2f, 0))
            repeat(5) { frame() }
            Thread.sleep(5)
        }
        assertTrue(shown().containsAll(listOf("Turret", "Turns a full circle by hand")))

        // Tab 1 switches the content to the AR fragment.
        viewer.findViewById<TabLayout>(com.example.arcweld.R.id.tab_layout).getTabAt(1)!!.select()
        frame()
        val ar = content() as VipArFragment
        repeat(5) { frame() }
        // the floor is found: the hint to look for it goes
        assertEquals(View.GONE, viewer.findViewById<View>(com.example.arcweld.R.id.ar_user_interaction_container).visibility)
        val surface = findSurface(ar.requireView())!!
        // Only a down event, near the bottom edge: on a surface 1000 px tall, y is 950.
        surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, surface.width / 2f, surface.height * 0.95f, 0))
        // The private modelAsset field is read by reflection and is non-null once the model has
        // been placed.
        val placed = { VipArFragment::class.java.getDeclaredField("modelAsset").apply { isAccessible = true }.get(ar) }
        val end = System.currentTimeMillis() + 10_000
        while (placed() == null && System.currentTimeMillis() < end) {
            frame()
            Thread.sleep(5)
        }
        assertNotNull(placed())

        // back and forth between 3D and AR, then the viewer closes; its shutdowns finish on their threads
        val tabs = viewer.findViewById<TabLayout>(com.example.arcweld.R.id.tab_layout)
        // Ten round trips between the two tabs, each followed by five frames, with a check that
        // the 3D fragment returns each time.
        repeat(10) {
            tabs.getTabAt(0)!!.select()
            repeat(5) { frame() }
            assertTrue(content() is VipViewerFragment)
            tabs.getTabAt(1)!!.select()
            repeat(5) { frame() }
        }
        // Pause, stop and destroy run in lifecycle order, so the viewer goes through its normal
        // shutdown.
        controller.pause().stop().destroy()
        // Twenty frames with sleeps give the shutdowns on other threads time to finish while the
        // recording handler is still installed.
        repeat(20) {
            frame()
            Thread.sleep(10)
        }
    }

    // region helpers

    /** From the main screen: the More tab's Learn More list, its museum ad row, the collection of three items. */
    private fun collection(main: MainActivity): Pair<DisplayNmusaCollectionListActivity, RecyclerView> {
        // The museum ad sits in the first row of the Learn More list.
        holderAt(AppStart.learnMoreList(main), 0).itemView.findViewById<View>(R.id.nmusa_ad_cardview).performClick()
        val activity = AppStart.startNext(shadowOf(main).nextStartedActivity) as DisplayNmusaCollectionListActivity
        val list = activity.findViewById<RecyclerView>(R.id.vipar_nmusa_recycler_view)
        // Waits until the adapter holds all three seeded items.
        waitFor { list.adapter!!.itemCount == 3 }
        return activity to list
    }

    /** The collection's item at [position], opened. */
    private fun openItem(main: MainActivity, position: Int): Pair<NmusaARCollectionItemActivity, RecyclerView> {
        val (collection, cells) = collection(main)
        cell(cells, position).nmusaCellGoToContent.performClick()
        // The item screen is started from the intent the cell's click queued.
        val item = AppStart.startNext(shadowOf(collection).nextStartedActivity) as NmusaARCollectionItemActivity
        return item to item.findViewById(R.id.nmusaItemRecyclerView)
    }

    private fun cell(list: RecyclerView, position: Int) =
        (holderAt(list, position) as DisplayNmusaCollectionListActivity.DisplayNmusaARContentAdapter.DisplayNmusaARContentViewHolder).binding

    /**
     * A copy, so a caller holds a stable list while the adapter changes.
     */
    private fun rows(list: RecyclerView) = (list.adapter as NmusaARCollectionItemAdapter).contentList.toList()

    private fun arRow(list: RecyclerView) = rows(list).filterIsInstance<ArDisplayRow>().firstOrNull()

    private fun holderAt(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // Scrolling, then an exact 1080 × 20000 measure and layout, makes the list bind rows far
        // down. The !! below fails if the position still has no holder.
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /**
     * Depth-first search that returns the first SurfaceView found, or null.
     */
    private fun findSurface(view: View): SurfaceView? = when (view) {
        is SurfaceView -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findSurface(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    private fun reloadUser() = runBlocking(Dispatchers.IO) {
        // Waits for the first outcome that is not Progress and ignores which one it is.
        VipDataRepository.requestLatestCompletedAchievements(app).first { it !is Outcome.Progress }
    }

    /**
     * Runs every task that is due on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // endregion
}
