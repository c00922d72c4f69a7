/*
 * Robolectric tests that drive ArcWeld the way its host would: one Filament engine, an
 * ArModelViewer on a 1000×1000 SurfaceView, and ArcWeld initialised with that viewer's camera. The
 * model comes from a .glb in the stub asset pack and is loaded on the main thread through onMain,
 * which pumps the main looper until the coroutine ends. Tests then call update with rising times
 * to advance fades and AR tracking. They check callout visibility, renderable shadow flags or the
 * manipulator's model position.
 */
package com.example.arcweld.core

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import com.example.arcweld.ModelDataViewModel
import com.example.arcweld.ar.ArModelViewer
import com.example.arcweld.gesture.ModelManipulator
import com.google.android.filament.Engine
import com.google.android.filament.gltfio.FilamentAsset
import com.google.ar.core.Point
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** ArcWeld's own rules: callout hit tests, shadow flags by node name, moving a placed model in AR. */
@RunWith(RobolectricTestRunner::class)
class ArcWeldTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own engine, viewer and
     * ArcWeld. The 1000×1000 layout puts the view centre at (500, 500).
     */
    private val context = RuntimeEnvironment.getApplication()
    private val engine = Engine.create()
    private val surfaceView = SurfaceView(context).apply { layout(0, 0, 1000, 1000) }
    private val viewer = ArModelViewer(surfaceView, context, engine)
    private val arcWeld = ArcWeld(engine, context).apply { init(viewer.camera, viewer) }

    // the UH-60's placeholder from its pack in stubs/data: a 2 m cube (so the viewer shows it at
    // half size around the origin) with its two callout points, at its centre and 0.6 m above it
    private fun loadModel(): FilamentAsset {
        val file = File(System.getProperty("basedir", "."), "stubs/data/assetpacks/cnav_one_asset_pack/blackhawk.glb")
        return onMain { arcWeld.loadGlbFromAssetPack(file.path) }
    }

    /**
     * The coroutine runs on the main dispatcher, which here only makes progress when the main
     * looper is idled, so the loop keeps idling it until the work is done. await then returns the
     * result at once or rethrows the block's exception.
     */
    private fun <T> onMain(block: suspend () -> T): T {
        val running = MainScope().async { block() }
        while (!running.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        return runBlocking { running.await() }
    }

    private fun tap(x: Float, y: Float, action: Int = MotionEvent.ACTION_DOWN) = MotionEvent.obtain(0, 0, action, x, y, 0)

    @Test
    fun tapOnACalloutPointShowsItsCalloutAndHidesTheOthersAndAMissChangesNothing() {
        val asset = loadModel()
        onMain { arcWeld.stageCallouts(asset, listOf("Call_Engines", "Call_Payload").map { ModelDataViewModel.CalloutData(it, it, "text") }) }
        val (a, b) = arcWeld.calloutList
        // frames a second apart, so the fades end; then which panel is on screen
        var time = 0f
        fun shown(): List<Boolean> {
            repeat(2) { arcWeld.update(time++) }
            return listOf(a, b).map { it.panel.visibility == View.VISIBLE }
        }
        // b starts visible, so the first check shows that a tap on the view centre turns a on and
        // b off. The later tap at (20, 20) misses the model and leaves that state alone.
        b.fadeIn()
        viewer.render(0)

        arcWeld.handleTouchDownEvent(surfaceView, asset, tap(500f, 500f))
        assertEquals(listOf(true, false), shown())

        arcWeld.handleTouchDownEvent(surfaceView, asset, tap(20f, 20f))
        assertEquals(listOf(true, false), shown())
    }

    @Test
    fun calloutPointsNeitherCastNorReceiveShadowsAndTheBodyDoesBoth() {
        val asset = loadModel()
        val rm = engine.renderableManager
        fun flags(name: String) = rm.getInstance(asset.getFirstEntityByName(name)).let {
            listOf(rm.isShadowCaster(it), rm.isShadowReceiver(it))
        }
        assertEquals(listOf(false, false), flags("Call_Payload"))
        assertEquals(listOf(true, true), flags("blackhawk"))
    }

    @Test
    fun inArADragMovesTheModelToTheFeaturePointUnderTheFingerOnceTheFloorIsFound() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        arcWeld.enableArCore(activity, surfaceView)
        arcWeld.onResume()
        val manipulator = viewer.modelManipulator
        val start = manipulator.getModelTransform().position
        val drag = tap(500f, 900f, MotionEvent.ACTION_MOVE)

        // One frame is not enough to find the floor, so this drag leaves the model where it was.
        // After two more frames, a drag at (500, 100) still does not move it.
        arcWeld.update(0.0f)
        manipulator.grabUpdate(drag, ModelManipulator.Mode.TRANSLATE)
        assertEquals(start, manipulator.getModelTransform().position)

        repeat(2) { arcWeld.update(it + 1.0f) }
        manipulator.grabUpdate(tap(500f, 100f, MotionEvent.ACTION_MOVE), ModelManipulator.Mode.TRANSLATE)
        assertEquals(start, manipulator.getModelTransform().position)

        manipulator.grabUpdate(drag, ModelManipulator.Mode.TRANSLATE)
        // The expected spot is the first feature-point hit under (500, 900) in the current AR
        // frame, compared per axis within 1e-5.
        val point = arcWeld.getArFrameData()!!.hitTest(drag).first { it.trackable is Point }.hitPose.translation
        val moved = manipulator.getModelTransform().position
        assertArrayEquals(point, floatArrayOf(moved.x, moved.y, moved.z), 1e-5f)
    }
}
