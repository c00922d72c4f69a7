/*
 * Stand-in for com.google.ar.core.Trackable, Plane, Point, TrackingState and HitResult
 * (the AR services library): what the simulated device tracks and what a tap hits.
 */
package com.google.ar.core

enum class TrackingState { TRACKING, PAUSED, STOPPED }

interface Trackable {
    val trackingState: TrackingState
}

/** A horizontal upward-facing plane at height centerPose.ty, extentX by extentZ metres. */
class Plane internal constructor(val centerPose: Pose, val extentX: Float, val extentZ: Float) : Trackable {
    override var trackingState = TrackingState.PAUSED
        internal set

    fun isPoseInExtents(pose: Pose) =
        Math.abs(pose.tx() - centerPose.tx()) <= extentX / 2 && Math.abs(pose.tz() - centerPose.tz()) <= extentZ / 2
}

/** A feature point found on a surface. */
class Point internal constructor(val pose: Pose, override val trackingState: TrackingState) : Trackable

class HitResult internal constructor(val trackable: Trackable, val hitPose: Pose, val distance: Float)
