/*
 * Walks the app on a 360 x 740 dp phone from its start through careers, the bottom tabs, More and
 * VIP, tapping each control as a finger would. The tap helper first checks that a view is shown,
 * not empty and inside its window. It then sends a down and an up at the view's centre through the
 * root view, while a wrapped touch listener records whether the touch arrived. Each tap that
 * starts a screen is followed by exactly one next or startNext call, which turns the started
 * intent into the activity the walk goes on with.
 */
package com.obriza.app.careernavigator

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obriza.app.careernavigator.AppStart.Companion.careerCodes
import com.obriza.app.careernavigator.AppStart.Companion.rowWithText
import com.obriza.app.careernavigator.AppStart.Companion.runUntil
import com.obriza.app.careernavigator.AppStart.Companion.startApp
import com.obriza.app.careernavigator.AppStart.Companion.startNext
import com.obriza.app.careernavigator.vip.VipForgotPasswordActivity
import com.obriza.app.careernavigator.vip.VipLaunchActivity
import com.obriza.app.careernavigator.vip.VipSignInActivity
import com.obriza.app.careernavigator.vip.VipSignUpActivity
import com.obriza.app.careernavigator.vip.VipTestAccounts
import com.obriza.app.careernavigator.vip.VipTestAccounts.waitForIntent
import com.obriza.app.careernavigator.vipAR.DisplayNmusaCollectionListActivity
import com.obriza.app.careernavigator.vipAR.NmusaARCollectionItemActivity
import com.obriza.app.careernavigator.widget.AccordionView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A user's walk from the app's start on a phone of 360 x 740 dp, by touch: each control is tapped
 * where a finger would, at its centre on the window, so a control that is 0 px, off the screen or
 * under another view fails the walk.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class PhoneScreensTest {
    /**
     * Gives the tests the application's started intents and its strings.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Taps [view] at its centre; it must be shown whole on its window and take the touch. */
    private fun tap(view: View) {
        runUntil { view.takeIf { it.isShown } }
        // A view with no id (NO_ID is -1) has no entry name, so failure messages use the name of
        // android.R.id.content instead.
        val name = view.resources.getResourceEntryName(view.id.takeIf { it > 0 } ?: android.R.id.content)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val window = view.rootView
        assertTrue("$name is 0 px", view.width > 0 && view.height > 0)
        // The whole rectangle must fit the window: a 100 px wide view at x 300 on a 360 px window
        // ends at 400 and fails.
        assertTrue("$name lies off the screen", at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= window.width && at[1] + view.height <= window.height)
        // the view's own touch listener is wrapped, to see whether the touch comes to the view
        val info = View::class.java.getDeclaredMethod("getListenerInfo").apply { isAccessible = true }.invoke(view)
        // The field may hold null when the view has no touch listener of its own.
        val listener = info.javaClass.getDeclaredField("mOnTouchListener").apply { isAccessible = true }
        val own = listener.get(info) as View.OnTouchListener?
        var reached = false
        // When the view has no listener, the wrapper returns false, so the view's own touch
        // handling, and with it its click, still runs.
        listener.set(info, View.OnTouchListener { v, e -> reached = true; own?.onTouch(v, e) ?: false })
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Both events share one down time, so they form a single gesture; a 200 px wide view
            // at x 80 is touched at x 180.
            window.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        // The view's own listener is put back before the assertion, so a failed tap does not leave
        // the wrapper in place.
        listener.set(info, own)
        assertTrue("$name is covered: the touch did not reach it", reached)
        // Runs the work the click posted to the main looper, such as starting the next activity.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Waits for the next intent the application started and passes it to startNext.
     */
    private fun next(): Activity = startNext(runUntil { shadowOf(app).nextStartedActivity })

    @Test
    fun eachWayInFromTheStartIsReachedByTouch() {
        VipTestAccounts.prepare()
        startApp()
        // the careers update's notice, over the VIP sheet, takes the user back to the careers
        tap((runUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } } as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        val main = next() as MainActivity

        // careers: the filters narrow the list, a row opens the career
        val all = runUntil { careerCodes(main).takeIf { it.isNotEmpty() } }
        tap(main.findViewById(R.id.filters_button))
        tap(rowWithText(main.findViewById(R.id.filter_list), app.getString(R.string.career_guide_officer)))
        tap(main.findViewById(R.id.apply))
        // The filter panel counts as closed once its top has moved down to the decor view's
        // height, below the visible screen.
        runUntil { (main.findViewById<View>(R.id.filters_fragment_container).y >= main.window.decorView.height).takeIf { it } }
        // The filter has to shorten the list, compared with the codes seen before it was applied.
        runUntil { careerCodes(main).takeIf { it.size < all.size } }
        tap(rowWithText(main.findViewById(R.id.search_results_list), careerCodes(main).first()))
        assertEquals(MOSDetailActivity::class.java, next().javaClass)

        for (tab in listOf(R.id.bottomBarFavorites, R.id.bottomBarRecruiter, R.id.bottomBarMore)) {
            tap(main.findViewById(tab))
            // A tapped tab must become the bar's selected item.
            assertEquals(tab, main.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId)
        }

        // More: the museum ad opens the collection, whose cell opens its item
        val more = runUntil { main.supportFragmentManager.fragments.filterIsInstance<LearnMoreTab>().singleOrNull()?.view }
        tap(more.findViewById(R.id.nmusa_ad_cardview))
        val collection = next() as DisplayNmusaCollectionListActivity
        val cells = collection.findViewById<RecyclerView>(R.id.vipar_nmusa_recycler_view)
        // Waits until the cell at position 0 is bound before looking up its button.
        tap(runUntil { cells.findViewHolderForAdapterPosition(0) }.itemView.findViewById(R.id.nmusa_cell_go_to_content))
        assertEquals(NmusaARCollectionItemActivity::class.java, next().javaClass)

        // a brochure, and its History section opens
        tap(rowWithText(more.findViewById(R.id.recycler_view), app.getString(R.string.brochure_army_101_button)))
        val sections = next().findViewById<RecyclerView>(R.id.content_list)
        // The cast fails the test if the History row is not an AccordionView.
        val accordion = rowWithText(sections, app.getString(R.string.brochure_army_101_history_title)) as AccordionView
        // The accordion's first child takes the tap that opens it.
        tap(accordion.getChildAt(0))
        runUntil { accordion.isExpanded().takeIf { it } }

        tap(more.findViewById(R.id.settings))
        assertEquals(SettingsActivity::class.java, next().javaClass)

        // VIP: sign up, then sign in and forgot password
        tap(main.findViewById(R.id.bottomBarVIP))
        // Each VIP screen is awaited by class, so the walk fails if the screens come in a
        // different order.
        startNext(waitForIntent(VipLaunchActivity::class.java))
        val signUp = startNext(waitForIntent(VipSignUpActivity::class.java))
        tap(runUntil { signUp.findViewById<View>(R.id.sign_in_button) })
        val signIn = startNext(waitForIntent(VipSignInActivity::class.java))
        tap(signIn.findViewById(R.id.forgot_password))
        startNext(waitForIntent(VipForgotPasswordActivity::class.java))
    }
}
