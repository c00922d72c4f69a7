/*
 * Stand-in for com.google.android.filament.Camera (the renderer): keeps the projection
 * (column-major, OpenGL clip conventions) and the model matrix (camera to world, column-major).
 */
package com.google.android.filament

import kotlin.math.tan

class Camera internal constructor(val engine: Engine, val entity: Int) {
    enum class Fov { VERTICAL, HORIZONTAL }

    private val projection = DoubleArray(16).also { for (i in 0..3) it[i * 5] = 1.0 }
    private val model = FloatArray(16).also { for (i in 0..3) it[i * 5] = 1.0f }

    fun setProjection(fovInDegrees: Double, aspect: Double, near: Double, far: Double, direction: Fov) {
        val t = tan(Math.toRadians(fovInDegrees) / 2.0)
        val (w, h) = if (direction == Fov.VERTICAL) Pair(t * aspect, t) else Pair(t, t / aspect)
        projection.fill(0.0)
        projection[0] = 1.0 / w
        projection[5] = 1.0 / h
        projection[10] = -(far + near) / (far - near)
        projection[11] = -1.0
        projection[14] = -2.0 * far * near / (far - near)
    }

    /**
     * This stub ignores near and far and keeps only the matrix; Filament's Camera also records
     * them as the camera's near and far planes.
     */
    fun setCustomProjection(inProjection: DoubleArray, near: Double, far: Double) {
        inProjection.copyInto(projection, 0, 0, 16)
    }

    fun getProjectionMatrix(out: DoubleArray?): DoubleArray = projection.copyInto(out ?: DoubleArray(16))

    fun setModelMatrix(modelMatrix: FloatArray) {
        modelMatrix.copyInto(model, 0, 0, 16)
    }

    fun getModelMatrix(out: FloatArray?): FloatArray = model.copyInto(out ?: FloatArray(16))

    /** Places the camera at eye looking at center; up is the approximate up direction. */
    fun lookAt(eyeX: Double, eyeY: Double, eyeZ: Double, centerX: Double, centerY: Double, centerZ: Double,
               upX: Double, upY: Double, upZ: Double) {
        val f = normalize(doubleArrayOf(centerX - eyeX, centerY - eyeY, centerZ - eyeZ))
        val s = normalize(cross(f, doubleArrayOf(upX, upY, upZ)))
        val u = cross(s, f)
        val m = doubleArrayOf(s[0], s[1], s[2], 0.0, u[0], u[1], u[2], 0.0, -f[0], -f[1], -f[2], 0.0, eyeX, eyeY, eyeZ, 1.0)
        for (i in 0..15) model[i] = m[i].toFloat()
    }

    private fun cross(a: DoubleArray, b: DoubleArray) =
        doubleArrayOf(a[1] * b[2] - a[2] * b[1], a[2] * b[0] - a[0] * b[2], a[0] * b[1] - a[1] * b[0])

    private fun normalize(v: DoubleArray): DoubleArray {
        val l = Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2])
        return doubleArrayOf(v[0] / l, v[1] / l, v[2] / l)
    }
}
