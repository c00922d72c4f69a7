/*
 * Turns touch gestures into a shared Transform. In ROTATE mode, horizontal drag adds rotation in
 * proportion to pixel movement. TRANSLATE moves the model to ARCore hit-test points, and scroll
 * input adds clamped scale. grabBegin should precede grabUpdate so the drag starts from the touch
 * point. initArcWeld must run before any TRANSLATE update, or the lateinit access throws.
 */
package com.example.arcweld.gesture

import android.content.Context
import android.view.MotionEvent
import com.example.arcweld.core.ArcWeld
import com.example.arcweld.math.toFloat3
import com.google.android.filament.utils.Float3
import com.google.ar.core.Point
import com.google.ar.core.TrackingState
import kotlin.math.abs

class ModelManipulator(
    private val context: Context
){
    private lateinit var arcWeld: ArcWeld
    /**
     * Last x position in pixels; each ROTATE delta is measured from it.
     */
    private var previousX = 0.0f
    private var modelTransform = Transform()
    private val maxScale = 2.0f
    private val minScale = 0.05f
    /**
     * Rotation added per pixel of horizontal drag, so a 200 px drag adds 1.0.
     */
    private val rotationRate = .005f

    fun initArcWeld(inArcWeld: ArcWeld){
        arcWeld = inArcWeld
    }

    enum class Mode {
        NONE, ROTATE, TRANSLATE, SCALE
    }

    /**
     * Returns the live object, not a copy, so later gestures change what callers hold.
     */
    fun getModelTransform(): Transform {
        return modelTransform
    }

    fun scale(x: Int, y: Int, scrollDelta: Float){
        addScale(scrollDelta)
    }

    fun grabBegin(x: Int, y: Int, event: MotionEvent, mode: Mode) {
        previousX = event.x
    }

    fun grabUpdate(event: MotionEvent, mode: Mode) {
        when (mode) {
            Mode.NONE -> {}
            Mode.ROTATE -> {
                val rotationDelta = (event.x - previousX)
                // Moves of 1 px or less add nothing, yet previousX still advances, so jitter is
                // dropped instead of building up.
                if(abs(rotationDelta) > 1.0f) {
                    addRotation(rotationDelta * rotationRate)
                }
                previousX = event.x
            }
            Mode.TRANSLATE -> {
                // Leaves the position unchanged when no frame is available or the camera isn't
                // tracking.
                val arFrameData = arcWeld.getArFrameData()
                if (arFrameData != null && arFrameData.camera.trackingState == TrackingState.TRACKING) {
                    val hitResults = arFrameData.hitTest(event)

                    // Each Point hit overwrites the position, so the last Point in hitResults
                    // wins, and other trackable types are ignored.
                    for (hit in hitResults) {
                        val trackable = hit.trackable
                        if (trackable is Point) {
                            val hitPose = hit.hitPose

                            val newPosition = hitPose.translation
                            setTransform(newPosition.toFloat3())
                        }
                    }
                }
            }
            Mode.SCALE -> {}
        }
    }

    fun grabEnd() {

    }

    fun setTransform(newPosition: Float3) {
        modelTransform.position = newPosition
    }

    fun setScale(newScale: Float) {
        modelTransform.scale = newScale
    }

    fun setRotation(newRot: Float) {
        modelTransform.rotation = newRot
    }

    private fun addTranslation(delta: Float3) {
        val cur = modelTransform.position
        modelTransform.position = Float3(cur.x + delta.x, cur.y + delta.y, cur.z + delta.z)
    }

    /**
     * Clamps to [0.05, 2.0]; for example, 1.9 plus 0.3 gives 2.2, which is stored as 2.0.
     */
    private fun addScale(delta: Float) {
        var newScale = modelTransform.scale + delta
        if(newScale < minScale) newScale = minScale
        else if(newScale > maxScale) newScale = maxScale

        modelTransform.scale = newScale
    }

    private fun addRotation(delta: Float) {
        modelTransform.rotation = modelTransform.rotation + delta
    }
}
