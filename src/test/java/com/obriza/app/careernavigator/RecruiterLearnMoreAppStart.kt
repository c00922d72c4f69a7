package com.obriza.app.careernavigator

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Test helpers of the recruiter, Learn More and kiosk tests: the app from its launcher activity
 * to the main screen, with every server it calls on the local stubs.
 */
internal object RecruiterLearnMoreAppStart {
    fun idle(times: Int = 20) = repeat(times) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }

    /** The app from its launcher activity to the main screen, as [AppStart] starts it. */
    fun startApp(): MainActivity = AppStart.startApp().also { idle() }

    fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /** The next screen the app started, opened. */
    fun <T : Activity> openNext(type: Class<T>): T {
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: throw AssertionError("no screen was started")
        check(next.component?.className == type.name) { "started ${next.component}" }
        return open(type, next)
    }

    fun selectTab(main: MainActivity, itemId: Int) {
        main.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = itemId
        idle()
    }

    fun allViews(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) }
        else listOf(view)

    /** The row of the list that shows the text, scrolling the list to it. */
    fun rowWithText(list: RecyclerView, text: String): View {
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            idle(2)
            val row = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { row -> allViews(row).any { it is TextView && it.isShown && it.text.toString() == text } }
            if (row != null) return row
        }
        throw AssertionError("no row shows $text")
    }
}
