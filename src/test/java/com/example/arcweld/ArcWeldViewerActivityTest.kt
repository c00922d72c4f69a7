package com.example.arcweld

import android.Manifest
import android.os.Looper
import android.view.View
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Job 28: the viewer opens in 3D; the AR tab switches to AR, where the found floor hides the hint. */
@RunWith(RobolectricTestRunner::class)
class ArcWeldViewerActivityTest {
    @Before
    fun frames() {
        // frames come only as the clock advances (the fragments re-post their frame callback)
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    @Test
    fun opensInTheViewerAndTheArTabSwitchesToArWhereTheFoundFloorHidesTheHint() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(ArcWeldViewerActivity::class.java).setup().get()
        // a pending layout pass holds back the main thread's messages until the next frame
        val frame = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        frame()
        val content = { activity.supportFragmentManager.findFragmentById(R.id.content_view) }
        assertTrue(content() is VipViewerFragment)
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(View.VISIBLE, tabs.visibility)

        tabs.getTabAt(1)!!.select()
        frame()
        assertTrue(content() is VipArFragment)
        val hint = activity.findViewById<View>(R.id.ar_user_interaction_container)
        assertEquals(View.VISIBLE, hint.visibility)

        repeat(5) { frame() }
        assertEquals(View.GONE, hint.visibility)
    }
}
