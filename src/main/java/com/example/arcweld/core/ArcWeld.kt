/*
 * Drives a Filament scene that can be backed by a live ArCore session. The constructor builds the
 * plane, camera-plane and display-rotation helpers. `init` must then supply the camera and viewer,
 * because most loaders, `enableArCore` and touch handling use `arModelViewer!!` or the lateinit
 * `camera`. Each frame, `update` lets ArCore refresh the viewer and then ticks every registered
 * renderable. Models are loaded through the viewer, fitted to a unit cube and given shadow flags
 * by entity name. Callouts are tracked in a list and in a map keyed by parent entity, so a touch
 * ray that hits an entity named with "Call" can fade the matching callout in and the rest out.
 */
package com.example.arcweld.core

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.example.arcweld.ModelDataViewModel
import com.example.arcweld.ar.ArCore
import com.example.arcweld.ar.ArModelViewer
import com.example.arcweld.collision.Ray
import com.example.arcweld.collision.RayHit
import com.example.arcweld.collision.Sphere
import com.example.arcweld.geo.PlaneData
import com.example.arcweld.helpers.DisplayRotationHelper
import com.example.arcweld.math.ArcWeldStatics
import com.example.arcweld.math.toMat4
import com.example.arcweld.math.toVector3
import com.example.arcweld.rendering.CameraRenderableData
import com.example.arcweld.ux.Callout
import com.google.android.filament.Camera
import com.google.android.filament.Engine
import com.google.android.filament.EntityManager
import com.google.android.filament.Material
import com.google.android.filament.gltfio.FilamentAsset
import com.google.android.filament.utils.Float2
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.KTXLoader
import com.google.android.filament.utils.Mat4
import com.google.ar.core.Frame
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * ArcWeld - mixed reality engine
 *
 * This class wraps ArCore and drives the Filament scene: it loads assets,
 * updates registered renderables and manages callouts.
 */

class ArcWeld (
    engine: Engine,
    context: Context,
) {
    val engine: Engine
    internal var uiMaterial: Material? = null
    internal val context: Context
    /**
     * Stays null until `init`; every method that dereferences it with `!!` throws a
     * NullPointerException if it is called earlier or with a null viewer.
     */
    var arModelViewer: ArModelViewer? = null
    private var arCore: ArCore? = null
    private var cameraMaterial: Material? = null
    val displayRotationHelper: DisplayRotationHelper
    val planeData: PlaneData
    val cameraPlaneData: CameraRenderableData
    /**
     * Assigned only by `init`; `handleTouchDownEvent` reads it, so a touch before `init` throws
     * UninitializedPropertyAccessException.
     */
    lateinit var camera: Camera
        private set

    /**
     * Holds every registered renderable, callouts included; `update` ticks them and
     * `destroyCallouts` destroys all of their entities.
     */
    private val renderables = mutableListOf<RenderableInterface>()
    /**
     * Keyed by each callout's `parentId`. A second callout with the same parent replaces the first
     * here, but both stay in `renderables` and `calloutList`.
     */
    private val callouts = mutableMapOf<Int, Callout>()
    val calloutList = mutableListOf<Callout>()

    init {
        this.engine = engine
        this.context = context
        this.planeData = PlaneData(engine)
        this.cameraPlaneData = CameraRenderableData(engine)
        this.displayRotationHelper = DisplayRotationHelper(context)
    }

    fun init(inCamera: Camera, inModelViewer: ArModelViewer?) {
        camera = inCamera
        arModelViewer = inModelViewer
        // The viewer receives this instance, so it can reach the engine and the helpers created
        // above.
        arModelViewer?.initModelViewer(this)
    }

    fun enableArCore(activity: Activity, view: View) {
        // Needs a non-null viewer from `init`; until this runs, every ArCore-related call in the
        // lifecycle methods is skipped by `?.`.
        arCore = ArCore(context, activity, arModelViewer!!, view)
    }

    fun shutdown() {
        // Callouts and their entities are released before the AR session is torn down.
        destroyCallouts()
        arCore?.onDestroy()
    }

    // Destroys all registered renderables and clears the callouts
    // A viewer shuts down twice at once, on a background thread and on the main thread, so one
    // call runs at a time and the second finds the collections empty; the panels leave the
    // screen on the main thread (removePanel).
    @Synchronized
    fun destroyCallouts() {
        renderables.forEach {
            EntityManager.get().destroy(it.entityId)
        }
        renderables.clear()
        callouts.clear()
        calloutList.forEach { it.removePanel() }
        calloutList.clear()
    }

    fun update(deltaTime: Float) {
        // Without a session, only the renderables are updated.
        arCore?.let { ar ->
            displayRotationHelper.updateSessionIfNeeded(ar.session)
            arCore?.update(arModelViewer!!)
        }
        // Renderables run after ArCore has updated the viewer, so they see this frame's AR data; a
        // renderable whose `shouldUpdate` is false is skipped for the frame.
        renderables.forEach {
            if (it.shouldUpdate()) it.update(this, deltaTime)
        }
    }

    fun onResume() {
        arCore?.onResume()
        displayRotationHelper.onResume()
    }

    fun onDestroy() {
        arCore?.onDestroy()
    }

    fun onPause() {
        // Pause runs in the reverse order of `onResume`: the rotation helper stops first, then the
        // session.
        displayRotationHelper.onPause()
        arCore?.onPause()
    }

    fun onConfigurationChanged() {
        arCore?.configurationChange()
    }

    // Loads the UI material if needed and creates a callout for each callout entry
    suspend fun stageCallouts(asset: FilamentAsset, callouts: List<ModelDataViewModel.CalloutData>) {
        // load the data to be used later
        if(uiMaterial == null)
            // The material is cached after the first successful load. If `loadMaterial` returns
            // null because the engine is invalid, no callouts are created and the next call tries
            // the load again.
            uiMaterial = loadMaterial(context, "ui_color")
        withContext(Dispatchers.Main) {
            // This clears every registered renderable, not only callouts, before the new set is
            // built.
            this@ArcWeld.destroyCallouts()
            if (uiMaterial != null) {
                callouts.forEach {calloutData ->
                    val entity = asset.getFirstEntityByName(calloutData.calloutName)
                    // The translation sits in the `w` column of the world matrix; an entity placed
                    // at (1, 0, 2) gives the callout position Float3(1, 0, 2).
                    val trans = this@ArcWeld.getEntityWorldTransform(entity)
                    val callout = Callout(
                        context,
                        entity,
                        calloutData.calloutTitle,
                        calloutData.calloutText
                    )
                    callout.initCallout(
                        context,
                        arModelViewer!!.scene,
                        this@ArcWeld,
                        uiMaterial!!)
                    Log.i("callout", "callout title: ${calloutData.calloutTitle}")
                    Log.i("callout", "callout position: ${Float3(trans.w.x, trans.w.y, trans.w.z)}")
                    callout.setPosition(arModelViewer!!.engine, Float3(trans.w.x, trans.w.y, trans.w.z))
                }
            }
        }
    }

    fun initModelShadows(asset: FilamentAsset) {
        val rm = arModelViewer!!.engine.renderableManager
        // Matching is case-sensitive and `when` stops at the first match. A node named
        // "nocast_callout" only loses shadow casting and still receives shadows. "Callout" is also
        // caught by "Call", but a lowercase "callout" needs its own check.
        asset.entities.forEach { entity ->
            val name = getEntityName(asset, entity)
            val renderable = rm.getInstance(entity)
            when {
                name.contains("nocast") -> {
                    rm.setCastShadows(renderable, false)
                }
                name.contains("norecieve") ||
                        name.contains("noreceive") -> {
                    rm.setReceiveShadows(renderable, false)
                }
                name.contains("callout") ||
                        name.contains("Callout") ||
                        name.contains("Call")
                -> {
                    rm.setReceiveShadows(renderable, false)
                    rm.setCastShadows(renderable, false)
                }
                else -> {

                }
            }
        }
    }

    fun registerRenderable(renderable: RenderableInterface) {
        renderables.add(renderable)
        when(renderable) {
            is Callout -> {
                // Indexing by parent lets `handleTouchDownEvent` compare a hit entity id directly
                // with the map key.
                callouts[renderable.parentId] = renderable
                calloutList.add(renderable)
            }
        }
    }

    fun unregisterRenderable(renderable: RenderableInterface) {
        renderables.remove(renderable)
        when(renderable) {
            is Callout -> {
                callouts.remove(renderable.parentId)
                calloutList.remove(renderable)
            }
        }

    }


    // Read an uncompressed asset from the "assets" folder.
    internal fun readAsset( context : Context, assetName: String): ByteBuffer {
        val input = context.assets.open(assetName)
        // The buffer is sized from `available()` and filled by a single `read`, so the result
        // depends on the asset stream reporting its full length.
        val bytes = ByteArray(input.available())
        input.read(bytes)
        return ByteBuffer.wrap(bytes)
    }

    fun loadGltf( context : Context, name: String) {
        val buffer = readAsset(context, "models/${name}.gltf")
        // External resources named inside the glTF are resolved relative to the models folder.
        arModelViewer!!.loadModelGltf(buffer) { uri -> readAsset(context, "models/$uri") }
        arModelViewer!!.transformToUnitCube()
    }

    suspend fun loadGlbFromAssetPack(path: String, pos: Float3? = null): FilamentAsset = coroutineScope {
        // `path` is a plain filesystem path, read on the IO dispatcher. The viewer and scene are
        // changed only on Main.
        val buffer = async(Dispatchers.IO) {
            ByteBuffer.wrap(FileInputStream(File(path)).readBytes())
        }.await()

        withContext(Dispatchers.Main) {
            arModelViewer!!.loadModelGlb(buffer)
            if (pos != null) {
                arModelViewer!!.transformToUnitCube(pos)
            } else {
                arModelViewer!!.transformToUnitCube()
            }
            // Shadow flags are applied only when loading produced an asset; otherwise the final
            // `asset!!` throws.
            if(arModelViewer?.asset != null) {
                this@ArcWeld.initModelShadows(arModelViewer!!.asset!!)
            }
        }
        arModelViewer!!.asset!!
    }

    fun loadGlb(context: Context, name: String, pos: Float3? = null): FilamentAsset {
        // Runs entirely on the calling thread, including the asset read.
        val buffer = readAsset(context, "models/${name}.glb")
        arModelViewer!!.loadModelGlb(buffer)

        if(pos != null) {
            arModelViewer!!.transformToUnitCube(pos)
        }
        else
            arModelViewer!!.transformToUnitCube()

        if(arModelViewer?.asset != null) {
            this@ArcWeld.initModelShadows(arModelViewer!!.asset!!)
        }
        return arModelViewer!!.asset!!
    }

    suspend fun loadMaterial(context : Context, name: String): Material? =
        coroutineScope {
            val buffer = withContext(Dispatchers.IO) {
                // The file is read on IO, and the material is built on the caller's dispatcher
                // after the read.
                context.readUncompressedAsset("materials/${name}.filamat")
            }
            // Returns null when the engine is no longer valid, so callers must handle a missing
            // material.
            if (engine.isValid) {
                Material.Builder().payload(buffer, buffer.remaining()).build(engine)
            } else {
                null
            }
        }


    fun loadMaterialBlocking(context : Context, name: String): Material {
        // Has no engine-validity check and blocks the caller for the read and the build.
        val buffer = context.readUncompressedAsset("materials/${name}.filamat")
        return Material.Builder().payload(buffer, buffer.remaining()).build(engine)
    }

    suspend fun loadEnvironment(context : Context, ibl: String) = coroutineScope {
        // Both textures are read one after the other before any scene change, so a failed read
        // leaves the scene untouched.
        val buffer = withContext(Dispatchers.IO) {
            readAsset(context, "envs/${ibl}/${ibl}_ibl.ktx")
        }

        val skyboxBuffer = withContext(Dispatchers.IO) {
            readAsset(context, "envs/${ibl}/${ibl}_skybox.ktx")
        }

        withContext(Dispatchers.Main) {
            // Set Skybox and IBL
            if (arModelViewer!!.engine.isValid) {
                val indirectLight = KTXLoader.createIndirectLight(arModelViewer!!.engine, buffer).apply {
                    intensity = 200_000.0f
                }
                arModelViewer!!.scene.indirectLight = indirectLight

                val skybox = KTXLoader.createSkybox(arModelViewer!!.engine, skyboxBuffer)
                arModelViewer!!.scene.skybox = skybox
            }
        }
    }

    // Loads the shadow material and creates the floor with it
    suspend fun stageFloor() {
        // The blocking load runs on the coroutine's current dispatcher; only floor creation
        // switches to Main.
        val f = loadMaterialBlocking(context,  "shadow")
        withContext(Dispatchers.Main) {
            arModelViewer?.createFloor(f)
        }
    }

    fun getEntityName(asset: FilamentAsset, id: Int): String {
        return asset.getName(id)
    }

    fun getEntityInstance(id: Int): Int {
        val tm = engine.transformManager
        return tm.getInstance(id)
    }

    fun getEntityLocalTransform(id: Int): Mat4 {
        val tm = engine.transformManager
        // The transform is relative to the entity's parent, unlike `getEntityWorldTransform`,
        // which includes all parents.
        val node = tm.getInstance(id)
        // the output array is null so a new array is returned
        return tm.getTransform(node, null as FloatArray?).run { toMat4(this) }
    }

    fun getEntityWorldTransform(id: Int): Mat4 {
        val tm = engine.transformManager
        val node = tm.getInstance(id)
        return tm.getWorldTransform(node, null as FloatArray?).run { toMat4(this) }
    }

    fun handleTouchDownEvent(view: View, asset: FilamentAsset, motionEvent: MotionEvent) {
        // Coordinates are view pixels, the same space `raycastFromScreen` receives together with
        // the view.
        val touch = Float2(motionEvent.x, motionEvent.y)

        // Every hit fades all callouts, so with hits on entities A then B, B's pass fades A back
        // out and only B stays visible. With no hit, nothing changes.
        getEntityCollisionsByPrefix(
            asset,
            "Call",
            ArcWeldStatics.raycastFromScreen(camera, view, touch),
        ).forEach { hit ->
            this.callouts.forEach { (k,v) ->
                if (k == hit.id)
                    v.fadeIn()
                else
                    v.fadeOut()
            }
        }
    }

    /**
     * Each entity is treated as a sphere of `radius` around its world origin, ignoring its mesh
     * and scale. The result follows the order of `getEntitiesByPrefix`, and an empty list means no
     * hit.
     */
    fun getEntityCollisionsByPrefix(asset: FilamentAsset, prefix: String, ray: Ray, radius: Float = 0.1f): List<RayHit> {
        val collisions = mutableListOf<RayHit>()
        val entities = asset.getEntitiesByPrefix(prefix)
        entities.forEach {
            // new instance of hit needed each loop or all entries share the last id
            val hit = RayHit()
            val trans = getEntityWorldTransform(it)
            val s = Sphere(radius, toVector3(Float3(trans.w.x, trans.w.y, trans.w.z)))
            if(s.rayIntersection(ray, hit)) {
                hit.id = it // gets set here because the sphere does not know what an id is
                collisions.add(hit)
            }
        }
        return collisions
    }

    fun getArFrameData(): Frame? {
        // Null until `enableArCore` has run.
        return arCore?.frame
    }
}
