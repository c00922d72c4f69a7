package com.example.arcweld.ar

import android.app.Activity
import android.content.Context
import android.view.View
import com.google.ar.core.Config
import com.google.ar.core.Frame
import com.google.ar.core.Session
import com.google.ar.core.TrackingState

/**
 * The AR session behind a view: each update takes the latest camera frame and moves the viewer's
 * camera to the device camera's pose and projection.
 */
class ArCore(
    context: Context,
    activity: Activity,
    arModelViewer: ArModelViewer,
    private val view: View,
) {
    val session = Session(context)

    /**
     * The latest frame, null before the first update.
     */
    var frame: Frame? = null
        private set

    private val displayRotationHelper = arModelViewer.arcWeld?.displayRotationHelper
    private val projection = FloatArray(16)
    private val cameraModel = FloatArray(16)

    init {
        session.configure(Config(session).apply {
            planeFindingMode = Config.PlaneFindingMode.HORIZONTAL
            // The newest image is returned without waiting for a fresh one, so update() doesn't
            // hold up the render loop.
            updateMode = Config.UpdateMode.LATEST_CAMERA_IMAGE
        })
        // The view may not be laid out yet (size 0). The layout listener sends the real size
        // later, and an empty size is never passed to the session.
        displayRotationHelper?.onSurfaceChanged(view.width, view.height)
        view.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            displayRotationHelper?.onSurfaceChanged(v.width, v.height)
        }
    }

    fun update(arModelViewer: ArModelViewer) {
        // Stored before the tracking check, so frame follows the session even while tracking is
        // lost.
        val frame = session.update().also { frame = it }
        val camera = frame.camera
        // the last tracked pose stays while tracking is lost
        if (camera.trackingState != TrackingState.TRACKING) return

        // The viewer camera gets the same near and far planes as its clipping range.
        camera.getProjectionMatrix(projection, 0, NEAR, FAR)
        arModelViewer.camera.setCustomProjection(
            DoubleArray(16) { projection[it].toDouble() }, NEAR.toDouble(), FAR.toDouble())
        // The display-oriented pose matches the screen rotation the projection is built for.
        camera.displayOrientedPose.toMatrix(cameraModel, 0)
        arModelViewer.camera.setModelMatrix(cameraModel)
    }

    fun onResume() {
        session.resume()
    }

    fun onPause() {
        session.pause()
    }

    /**
     * The session can't be resumed or updated after this.
     */
    fun onDestroy() {
        session.close()
    }

    fun configurationChange() {
        displayRotationHelper?.onSurfaceChanged(view.width, view.height)
    }

    companion object {
        private const val NEAR = 0.05f
        private const val FAR = 100.0f
    }
}
