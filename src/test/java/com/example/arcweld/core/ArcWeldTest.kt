package com.example.arcweld.core

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.SurfaceView
import com.example.arcweld.ar.ArModelViewer
import com.example.arcweld.gesture.ModelManipulator
import com.example.arcweld.ux.Callout
import com.google.android.filament.Engine
import com.google.android.filament.Material
import com.google.android.filament.gltfio.FilamentAsset
import com.google.ar.core.Point
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** ArcWeld's own rules: callout hit tests, shadow flags by node name, moving a placed model in AR. */
@RunWith(RobolectricTestRunner::class)
class ArcWeldTest {
    private val context = RuntimeEnvironment.getApplication()
    private val engine = Engine.create()
    private val surfaceView = SurfaceView(context).apply { layout(0, 0, 1000, 1000) }
    private val viewer = ArModelViewer(surfaceView, context, engine)
    private val arcWeld = ArcWeld(engine, context).apply { init(viewer.camera, viewer) }

    // a 2 m cube (so the viewer shows it at half size around the origin) with two callout
    // points, at its centre and at (0.5, 0.5, 0), and two nodes named for their shadows
    private fun loadModel(): FilamentAsset {
        val json = """{"asset":{"version":"2.0"},"scene":0,"scenes":[{"nodes":[0]}],
            "nodes":[{"name":"body","mesh":0,"children":[1,2,3,4]},{"name":"Callout_A","mesh":1},
              {"name":"Callout_B","mesh":1,"translation":[0.5,0.5,0]},{"name":"rock_nocast_noreceive","mesh":0},
              {"name":"glass_noreceive","mesh":0}],
            "meshes":[{"primitives":[{"attributes":{"POSITION":0}}]},{"primitives":[{"attributes":{"POSITION":1}}]}],
            "accessors":[{"componentType":5126,"count":8,"type":"VEC3","min":[-1,-1,-1],"max":[1,1,1]},
              {"componentType":5126,"count":8,"type":"VEC3","min":[-0.05,-0.05,-0.05],"max":[0.05,0.05,0.05]}]}"""
        val bytes = json.toByteArray()
        val glb = ByteBuffer.allocate(20 + bytes.size).order(ByteOrder.LITTLE_ENDIAN)
            .putInt(0x46546C67).putInt(2).putInt(20 + bytes.size).putInt(bytes.size).putInt(0x4E4F534A).put(bytes)
        val file = File.createTempFile("model", ".glb").apply { writeBytes(glb.array()); deleteOnExit() }
        val loading = MainScope().async { arcWeld.loadGlbFromAssetPack(file.path) }
        while (!loading.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        return runBlocking { loading.await() }
    }

    private fun tap(x: Float, y: Float, action: Int = MotionEvent.ACTION_DOWN) = MotionEvent.obtain(0, 0, action, x, y, 0)

    @Test
    fun tapOnACalloutPointShowsItsCalloutAndHidesTheOthersAndAMissChangesNothing() {
        val asset = loadModel()
        val material = Material.Builder().payload(ByteBuffer.allocate(8), 8).build(engine)
        val (a, b) = listOf("Callout_A", "Callout_B").map { name ->
            val entity = asset.getFirstEntityByName(name)
            Callout(context, entity, name, "text").apply {
                initCallout(context, viewer.scene, arcWeld, material)
                setPosition(engine, arcWeld.getEntityWorldTransform(entity).w.xyz)
            }
        }
        b.fadeIn()
        viewer.render(0)

        arcWeld.handleTouchDownEvent(surfaceView, asset, tap(500f, 500f))
        assertTrue(a.isShown)
        assertFalse(b.isShown)

        arcWeld.handleTouchDownEvent(surfaceView, asset, tap(20f, 20f))
        assertTrue(a.isShown)

        // the panel fades in over the following frames
        arcWeld.update(1.0f)
        arcWeld.update(2.0f)
        assertEquals(1.0f, a.alpha)
        assertEquals(0.0f, b.alpha)
    }

    @Test
    fun nocastStopsOnlyCastingNoreceiveOnlyReceivingAndCalloutsBoth() {
        val asset = loadModel()
        val rm = engine.renderableManager
        fun flags(name: String) = rm.getInstance(asset.getFirstEntityByName(name)).let {
            listOf(rm.isShadowCaster(it), rm.isShadowReceiver(it))
        }
        assertEquals(listOf(false, true), flags("rock_nocast_noreceive"))
        assertEquals(listOf(true, false), flags("glass_noreceive"))
        assertEquals(listOf(false, false), flags("Callout_B"))
        assertEquals(listOf(true, true), flags("body"))
    }

    @Test
    fun inArADragMovesTheModelToTheFeaturePointUnderTheFingerOnceTheFloorIsFound() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        arcWeld.enableArCore(activity, surfaceView)
        arcWeld.onResume()
        val manipulator = viewer.modelManipulator
        val start = manipulator.getModelTransform().position
        val drag = tap(500f, 900f, MotionEvent.ACTION_MOVE)

        arcWeld.update(0.0f)
        manipulator.grabUpdate(drag, ModelManipulator.Mode.TRANSLATE)
        assertEquals(start, manipulator.getModelTransform().position)

        repeat(2) { arcWeld.update(it + 1.0f) }
        manipulator.grabUpdate(tap(500f, 100f, MotionEvent.ACTION_MOVE), ModelManipulator.Mode.TRANSLATE)
        assertEquals(start, manipulator.getModelTransform().position)

        manipulator.grabUpdate(drag, ModelManipulator.Mode.TRANSLATE)
        val point = arcWeld.getArFrameData()!!.hitTest(drag).first { it.trackable is Point }.hitPose.translation
        val moved = manipulator.getModelTransform().position
        assertArrayEquals(point, floatArrayOf(moved.x, moved.y, moved.z), 1e-5f)
    }
}
