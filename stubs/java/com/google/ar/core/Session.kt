/*
 * Stand-in for com.google.ar.core.Session, Config, Frame and Camera (the AR services library). The
 * real session needs native code and a camera; this one simulates a device held still at the
 * world origin (looking along -z, y up, vertical field of view 60 degrees) above a floor 1.4 m
 * below it, 4 m x 4 m, centred 2 m ahead. The camera tracks from the first frame; the floor plane
 * is found on the third frame when plane finding is on. A tap is cast from the camera through the
 * tap's pixel (display geometry from setDisplayGeometry) onto the floor.
 */
package com.google.ar.core

import android.content.Context
import android.view.MotionEvent
import kotlin.math.tan

class Config(val session: Session) {
    enum class PlaneFindingMode { DISABLED, HORIZONTAL }
    enum class UpdateMode { BLOCKING, LATEST_CAMERA_IMAGE }

    var planeFindingMode = PlaneFindingMode.HORIZONTAL
    var updateMode = UpdateMode.BLOCKING
}

class Session(val context: Context) {
    var config = Config(this)
        private set
    private var isResumed = false
    private var isClosed = false
    internal var viewportWidth = 1080
    internal var viewportHeight = 1920

    internal val floor = Plane(Pose(floatArrayOf(0f, FLOOR_Y, -2f), floatArrayOf(0f, 0f, 0f, 1f)), 4f, 4f)
    private var frames = 0

    fun configure(config: Config) {
        this.config = config
    }

    /**
     * Rotation is ignored; the library uses it to orient the camera image and pose.
     */
    fun setDisplayGeometry(rotation: Int, widthPx: Int, heightPx: Int) {
        viewportWidth = widthPx
        viewportHeight = heightPx
    }

    fun resume() {
        check(!isClosed) { "session closed" }
        isResumed = true
    }

    fun pause() {
        isResumed = false
    }

    fun close() {
        isResumed = false
        isClosed = true
    }

    /** The next camera frame; fails while the session is paused, as on the device. */
    fun update(): Frame {
        // A paused session gives IllegalStateException here; the library throws
        // SessionPausedException.
        check(isResumed) { "session paused" }
        frames++
        if (frames >= PLANE_FOUND_FRAME && config.planeFindingMode != Config.PlaneFindingMode.DISABLED)
            floor.trackingState = TrackingState.TRACKING
        return Frame(this)
    }

    companion object {
        internal const val FLOOR_Y = -1.4f
        internal const val PLANE_FOUND_FRAME = 3
        internal const val FOV_Y_DEGREES = 60.0
    }
}

class Camera internal constructor(private val session: Session) {
    /**
     * Fixed: always tracking at the identity pose, while the library's camera follows the device.
     */
    val trackingState = TrackingState.TRACKING
    val displayOrientedPose: Pose get() = Pose.IDENTITY

    /** OpenGL perspective projection, column-major, into dest from offset. */
    fun getProjectionMatrix(dest: FloatArray, offset: Int, near: Float, far: Float) {
        val t = tan(Math.toRadians(Session.FOV_Y_DEGREES / 2)).toFloat()
        val aspect = session.viewportWidth.toFloat() / session.viewportHeight
        val m = FloatArray(16)
        m[0] = 1f / (t * aspect)
        m[5] = 1f / t
        m[10] = -(far + near) / (far - near)
        m[11] = -1f
        m[14] = -2f * far * near / (far - near)
        m.copyInto(dest, offset)
    }
}

class Frame internal constructor(private val session: Session) {
    val camera = Camera(session)

    /** Planes are refined on every frame once found. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Trackable> getUpdatedTrackables(filterType: Class<T>): Collection<T> =
        if (filterType.isAssignableFrom(Plane::class.java) && session.floor.trackingState == TrackingState.TRACKING)
            listOf(session.floor as T) else emptyList()

    /** Hits on the found floor, nearest first: the plane and the feature point at the same spot. */
    fun hitTest(motionEvent: MotionEvent): List<HitResult> = hitTest(motionEvent.x, motionEvent.y)

    fun hitTest(xPx: Float, yPx: Float): List<HitResult> {
        val floor = session.floor
        if (floor.trackingState != TrackingState.TRACKING) return emptyList()
        val t = tan(Math.toRadians(Session.FOV_Y_DEGREES / 2)).toFloat()
        val aspect = session.viewportWidth.toFloat() / session.viewportHeight
        val dx = (2f * xPx / session.viewportWidth - 1f) * t * aspect
        val dy = (1f - 2f * yPx / session.viewportHeight) * t
        if (dy >= 0f) return emptyList()
        val s = Session.FLOOR_Y / dy
        val pose = Pose(floatArrayOf(dx * s, Session.FLOOR_Y, -s), floatArrayOf(0f, 0f, 0f, 1f))
        if (!floor.isPoseInExtents(pose)) return emptyList()
        val distance = s * Math.sqrt((dx * dx + dy * dy + 1f).toDouble()).toFloat()
        return listOf(HitResult(floor, pose, distance), HitResult(Point(pose, TrackingState.TRACKING), pose, distance))
    }
}
