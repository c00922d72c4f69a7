/*
 * Stand-in for com.google.ar.core.Pose (the AR services library): a rigid transform, translation in
 * metres and rotation as a unit quaternion (x, y, z, w).
 */
package com.google.ar.core

class Pose(translation: FloatArray, rotation: FloatArray) {
    private val t = translation.copyOf(3)
    private val q = rotation.copyOf(4)

    val translation: FloatArray get() = t.copyOf()

    fun tx() = t[0]
    fun ty() = t[1]
    fun tz() = t[2]

    /** Column-major 4x4 model matrix into dest from offset. */
    fun toMatrix(dest: FloatArray, offset: Int) {
        val (x, y, z, w) = q.toList()
        val m = floatArrayOf(
            1 - 2 * (y * y + z * z), 2 * (x * y + z * w), 2 * (x * z - y * w), 0f,
            2 * (x * y - z * w), 1 - 2 * (x * x + z * z), 2 * (y * z + x * w), 0f,
            2 * (x * z + y * w), 2 * (y * z - x * w), 1 - 2 * (x * x + y * y), 0f,
            t[0], t[1], t[2], 1f,
        )
        m.copyInto(dest, offset)
    }

    companion object {
        @JvmField val IDENTITY = Pose(floatArrayOf(0f, 0f, 0f), floatArrayOf(0f, 0f, 0f, 1f))
    }
}
