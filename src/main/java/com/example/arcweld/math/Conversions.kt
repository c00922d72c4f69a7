package com.example.arcweld.math

import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.Float4
import com.google.android.filament.utils.Mat4

/**
 * Reads a column-major 4x4 array, as the transform manager gives it, into a Mat4: entries 12 to
 * 14 become the translation column w.
 */
fun toMat4(a: FloatArray): Mat4 = Mat4(
    Float4(a[0], a[1], a[2], a[3]),
    Float4(a[4], a[5], a[6], a[7]),
    Float4(a[8], a[9], a[10], a[11]),
    Float4(a[12], a[13], a[14], a[15])
)

/**
 * Without a separate JVM name, this would compile to the same toMat4(float[]) signature as the
 * function above.
 */
@JvmName("floatArrayToMat4")
fun FloatArray.toMat4(): Mat4 = toMat4(this)

fun toVector3(v: Float3): V3 = V3(floatArrayOf(v.x, v.y, v.z))

/**
 * Reads indices 0 to 2, e.g. a pose translation.
 */
fun FloatArray.toFloat3(): Float3 = Float3(this[0], this[1], this[2])
