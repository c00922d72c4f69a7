/*
 * Owns one Filament scene, view, renderer and camera, and holds at most one loaded asset at a
 * time. A load first removes and destroys the previous asset, then adds the new asset's entities
 * to the scene. transformToUnitCube then sets the fit matrix and the manipulator's start position.
 * Touches only feed the ModelManipulator, and its transform reaches the asset root on each render
 * call, the only place a frame is drawn. Drawing happens only while UiHelper has supplied a swap
 * chain. initModelViewer must run before createFloor, which otherwise does nothing.
 */
package com.example.arcweld.ar

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceView
import android.view.View
import com.example.arcweld.core.ArcWeld
import com.example.arcweld.gesture.ModelManipulator
import com.example.arcweld.ux.Floor
import com.google.android.filament.Camera
import com.google.android.filament.Engine
import com.google.android.filament.EntityManager
import com.google.android.filament.Material
import com.google.android.filament.Renderer
import com.google.android.filament.Scene
import com.google.android.filament.SwapChain
import com.google.android.filament.android.UiHelper
import com.google.android.filament.gltfio.Animator
import com.google.android.filament.gltfio.AssetLoader
import com.google.android.filament.gltfio.FilamentAsset
import com.google.android.filament.gltfio.ResourceLoader
import com.google.android.filament.gltfio.UbershaderLoader
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.Mat4
import com.google.android.filament.utils.max
import com.google.android.filament.utils.rotation
import com.google.android.filament.utils.scale
import com.google.android.filament.utils.translation
import com.google.android.filament.utils.transpose
import java.nio.Buffer
import kotlin.math.hypot

/**
 * Shows one glTF model on a SurfaceView, in the 3D viewer (fixed camera, drag turns the model)
 * or in AR (the AR session moves the camera, drag moves the model over the found surface). Pinch
 * scales the model in both.
 */
class ArModelViewer(
    val surfaceView: SurfaceView,
    context: Context,
    val engine: Engine,
) {
    /**
     * The view draws this scene through this camera; init wires both into it, and the camera gets
     * a new entity of its own.
     */
    val scene: Scene = engine.createScene()
    val view: com.google.android.filament.View = engine.createView()
    val renderer: Renderer = engine.createRenderer()
    /**
     * In AR, ArCore.update overwrites this camera's projection and model matrix, so render must
     * then get updateCamera false or it would replace them.
     */
    val camera: Camera = engine.createCamera(EntityManager.get().create())

    /**
     * Null until a load succeeds and again after destroyModel; every method here that uses it
     * returns early while it is null.
     */
    var asset: FilamentAsset? = null
        private set
    /**
     * Taken from the asset in showAsset and cleared together with it; nothing in this class
     * advances it.
     */
    var animator: Animator? = null
        private set
    /**
     * Also decides in onTouch whether a drag translates (AR frame data present) or rotates.
     */
    var arcWeld: ArcWeld? = null
        private set

    val modelManipulator = ModelManipulator(context)

    private val assetLoader = AssetLoader(engine, UbershaderLoader(engine), EntityManager.get())
    private val resourceLoader = ResourceLoader(engine)
    /**
     * Attached to the surface view in init; its callback keeps the swap chain and viewport in step
     * with the surface.
     */
    private val uiHelper = UiHelper(UiHelper.ContextErrorPolicy.DONT_CHECK)
    /**
     * Null while no surface exists; render then still applies the model transform but draws
     * nothing.
     */
    private var swapChain: SwapChain? = null
    private var floor: Floor? = null

    /**
     * Scales the model into a unit cube standing on the origin (base centre at 0,0,0).
     */
    private var unitCube = Mat4()
    /**
     * Set on ACTION_DOWN, switched to SCALE when a second finger lands, and back to NONE when any
     * finger lifts.
     */
    private var grabMode = ModelManipulator.Mode.NONE
    /**
     * Finger spacing in pixels at the previous pinch step; each move scales by the change since
     * then.
     */
    private var pinchDistance = 0.0f

    init {
        view.scene = scene
        view.camera = camera
        uiHelper.renderCallback = object : UiHelper.RendererCallback {
            override fun onNativeWindowChanged(surface: Surface) {
                // Each new native window needs its own swap chain; the old one is destroyed first
                // so only one exists.
                swapChain?.let { engine.destroySwapChain(it) }
                swapChain = engine.createSwapChain(surface)
            }

            override fun onDetachedFromSurface() {
                swapChain?.let { engine.destroySwapChain(it) }
                swapChain = null
            }

            // Only the viewport follows the surface size; render computes the projection's aspect
            // separately from the SurfaceView size.
            override fun onResized(width: Int, height: Int) {
                view.viewport = com.google.android.filament.View.Viewport(0, 0, width, height)
            }
        }
        // The callback is set before attaching so the first surface events reach it.
        uiHelper.attachTo(surfaceView)
    }

    fun initModelViewer(inArcWeld: ArcWeld) {
        arcWeld = inArcWeld
        modelManipulator.initArcWeld(inArcWeld)
    }

    /**
     * Replaces any current model; call transformToUnitCube afterwards, because unitCube and the
     * manipulator keep their earlier values.
     */
    fun loadModelGlb(buffer: Buffer) {
        destroyModel()
        asset = assetLoader.createAssetFromBinary(buffer)
        showAsset()
    }

    /**
     * The callback returns each external resource (buffers, images) the .gltf names by its uri.
     */
    fun loadModelGltf(buffer: Buffer, callback: (String) -> Buffer) {
        destroyModel()
        asset = assetLoader.createAssetFromJson(buffer)
        // The JSON form names external resources, and each one is fetched through the callback and
        // queued before showAsset loads them.
        asset?.let { asset ->
            asset.resourceUris.forEach { uri -> resourceLoader.addResourceData(uri, callback(uri)) }
        }
        showAsset()
    }

    /**
     * Resources load before the source data is released, since loading still reads it; nothing
     * happens when asset creation gave null.
     */
    private fun showAsset() {
        asset?.let { asset ->
            resourceLoader.loadResources(asset)
            animator = asset.animator
            asset.releaseSourceData()
            scene.addEntities(asset.entities)
        }
    }

    private fun destroyModel() {
        // Entities leave the scene before the asset is destroyed, so the scene never holds
        // destroyed entities.
        asset?.let { asset ->
            scene.removeEntities(asset.entities)
            assetLoader.destroyAsset(asset)
        }
        asset = null
        animator = null
    }

    /**
     * Fits the model into a unit cube and stands it on the given point (AR: the tapped surface,
     * keeping the manipulator's scale); without a point it stands centred in front of the viewer
     * camera at full size.
     */
    fun transformToUnitCube(centerPoint: Float3? = null) {
        val asset = asset ?: return
        val c = asset.boundingBox.center
        val h = asset.boundingBox.halfExtent
        // Example: centre (1, 3, 0) and half extents (0.5, 2, 1) give maxExtent 4 and fit 0.25.
        val maxExtent = 2.0f * max(Float3(h[0], h[1], h[2]))
        // A flat or empty box (extent 0) keeps scale 1 instead of dividing by zero.
        val fit = if (maxExtent > 0.0f) 1.0f / maxExtent else 1.0f
        // Applied right to left: the translation moves x and z of the centre to 0 and the bottom
        // (c1 - h1) to y 0; in the example above it is (-1, -1, 0), and after scaling the model is
        // 1 tall.
        unitCube = scale(Float3(fit)) * translation(Float3(-c[0], -(c[1] - h[1]), -c[2]))

        if (centerPoint != null) {
            modelManipulator.setTransform(centerPoint)
        } else {
            // With the viewer camera at z 2.5 looking at the origin, a model whose height is its
            // largest extent spans y -0.5 to 0.5 and sits centred in view.
            modelManipulator.setTransform(VIEWER_MODEL_POSITION)
            modelManipulator.setScale(1.0f)
        }
        applyModelTransform()
    }

    private fun applyModelTransform() {
        val asset = asset ?: return
        val t = modelManipulator.getModelTransform()
        // Applied right to left: fit into the unit cube, scale by the manipulator, turn about y,
        // then move to t.position; t.rotation is in radians and is converted because rotation()
        // takes degrees.
        val m = translation(t.position) *
                rotation(Float3(0.0f, 1.0f, 0.0f), Math.toDegrees(t.rotation.toDouble()).toFloat()) *
                scale(Float3(t.scale)) * unitCube
        val tm = engine.transformManager
        // The transpose puts the matrix into the column-major order the transform manager reads
        // (see toMat4).
        tm.setTransform(tm.getInstance(asset.root), transpose(m).toFloatArray())
    }

    /**
     * A shadow-catching floor under the model, twice its footprint.
     */
    fun createFloor(material: Material) {
        // Rotating -90° about x turns the floor's +z axis to +y, and a scale of 2 × the model
        // scale doubles the unit-cube footprint. The floor is placed once and does not follow
        // later drags or pinches.
        val arcWeld = arcWeld ?: return
        val t = modelManipulator.getModelTransform()
        floor = Floor(arcWeld).also { floor ->
            floor.initFloor(material)
            // The floor entity gets a transform component before setTransform uses it.
            engine.transformManager.create(floor.entityId)
            floor.setTransform(engine, translation(t.position) *
                    rotation(Float3(1.0f, 0.0f, 0.0f), -90.0f) *
                    scale(Float3(2.0f * t.scale)))
            scene.addEntity(floor.entityId)
        }
    }

    /**
     * One drag: in AR it moves the model over the surface, in the viewer it turns it; a second
     * finger pinches the scale.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Without an ArcWeld or AR frame data, a drag turns the model instead of moving
                // it.
                grabMode = if (arcWeld?.getArFrameData() != null) ModelManipulator.Mode.TRANSLATE
                    else ModelManipulator.Mode.ROTATE
                modelManipulator.grabBegin(event.x.toInt(), event.y.toInt(), event, grabMode)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                grabMode = ModelManipulator.Mode.SCALE
                // Starting spacing for the pinch; from here on, moves scale instead of grabbing.
                pinchDistance = spacing(event)
            }
            MotionEvent.ACTION_MOVE -> {
                // Example: fingers going from 200 to 300 px apart pass (300 - 200) × 0.005 = 0.5
                // to scale. The pointerCount check keeps spacing's index 1 valid.
                if (grabMode == ModelManipulator.Mode.SCALE && event.pointerCount > 1) {
                    val distance = spacing(event)
                    modelManipulator.scale(event.x.toInt(), event.y.toInt(), (distance - pinchDistance) * PINCH_RATE)
                    pinchDistance = distance
                } else {
                    // After a finger lifts, the mode is NONE, so moves of the remaining finger
                    // pass NONE until the next ACTION_DOWN.
                    modelManipulator.grabUpdate(event, grabMode)
                }
            }
            // Lifting any one finger ends the whole gesture.
            MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                modelManipulator.grabEnd()
                grabMode = ModelManipulator.Mode.NONE
            }
        }
        // Every touch is consumed.
        return true
    }

    /**
     * Pixel distance between the first two pointers; callers reach it only with at least two down.
     */
    private fun spacing(event: MotionEvent) = hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1))

    /**
     * Applies the model transform and draws a frame. updateCamera false leaves the camera to the
     * AR session; otherwise the viewer camera looks at the model from in front.
     */
    fun render(frameTimeNanos: Long, updateCamera: Boolean = true) {
        if (updateCamera) {
            // The aspect falls back to 1 while the view has no size yet.
            val aspect = if (surfaceView.width > 0 && surfaceView.height > 0)
                surfaceView.width.toDouble() / surfaceView.height else 1.0
            camera.setProjection(FOV_DEGREES, aspect, NEAR, FAR, Camera.Fov.VERTICAL)
            // The eye sits on the z axis at VIEWER_DISTANCE looking at the origin, with y up.
            camera.lookAt(0.0, 0.0, VIEWER_DISTANCE, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0)
        }
        applyModelTransform()

        val swapChain = swapChain ?: return
        // A false beginFrame skips the frame, and endFrame runs only after a true one.
        if (renderer.beginFrame(swapChain, frameTimeNanos)) {
            renderer.render(view)
            renderer.endFrame()
        }
    }

    /**
     * NEAR and FAR belong to the viewer camera; ArCore uses its own values for AR.
     */
    companion object {
        private val VIEWER_MODEL_POSITION = Float3(0.0f, -0.5f, 0.0f)
        private const val VIEWER_DISTANCE = 2.5
        private const val FOV_DEGREES = 45.0
        private const val NEAR = 0.05
        private const val FAR = 100.0
        private const val PINCH_RATE = 0.005f
    }
}
