/*
 * Stand-in for the 4x4 matrix of the renderer's Kotlin math layer (renderer utilities:
 * com.google.android.filament.utils.Mat4 and the functions scale, translation, rotation,
 * lookTowards, transpose, inverse). Mat4 holds four COLUMNS x, y, z, w (w is the translation);
 * toFloatArray() lists the values row by row, so a column-major array for the renderer is
 * transpose(m).toFloatArray().
 */
package com.google.android.filament.utils

import kotlin.math.cos
import kotlin.math.sin

data class Mat4(
    var x: Float4 = Float4(1.0f, 0.0f, 0.0f, 0.0f),
    var y: Float4 = Float4(0.0f, 1.0f, 0.0f, 0.0f),
    var z: Float4 = Float4(0.0f, 0.0f, 1.0f, 0.0f),
    var w: Float4 = Float4(0.0f, 0.0f, 0.0f, 1.0f),
) {
    operator fun get(column: Int): Float4 = when (column) { 0 -> x; 1 -> y; 2 -> z; 3 -> w; else -> throw IndexOutOfBoundsException("$column") }

    /** Element at [row] of [column]. */
    operator fun get(column: Int, row: Int): Float = get(column)[row]

    operator fun times(m: Mat4): Mat4 {
        val r = Mat4()
        for (c in 0..3) for (row in 0..3) {
            var s = 0.0f
            for (k in 0..3) s += this[k, row] * m[c, k]
            r[c][row] = s
        }
        return r
    }

    operator fun times(v: Float4): Float4 {
        val r = Float4()
        for (row in 0..3) r[row] = x[row] * v.x + y[row] * v.y + z[row] * v.z + w[row] * v.w
        return r
    }

    /** Row-major listing. */
    fun toFloatArray(): FloatArray {
        val a = FloatArray(16)
        for (row in 0..3) for (c in 0..3) a[row * 4 + c] = this[c, row]
        return a
    }
}

fun transpose(m: Mat4): Mat4 {
    val r = Mat4()
    for (c in 0..3) for (row in 0..3) r[c][row] = m[row, c]
    return r
}

@JvmName("transposed")
fun Mat4.transpose(): Mat4 = transpose(this)

fun scale(s: Float3) = Mat4(Float4(s.x, 0f, 0f, 0f), Float4(0f, s.y, 0f, 0f), Float4(0f, 0f, s.z, 0f))

fun translation(t: Float3) = Mat4(w = Float4(t, 1.0f))

/** Rotation of [angle] degrees about [axis] (right-handed). */
fun rotation(axis: Float3, angle: Float): Mat4 {
    val a = normalize(axis)
    val r = Math.toRadians(angle.toDouble())
    val c = cos(r).toFloat()
    val s = sin(r).toFloat()
    val t = 1.0f - c
    return Mat4(
        Float4(t * a.x * a.x + c, t * a.x * a.y + s * a.z, t * a.x * a.z - s * a.y, 0f),
        Float4(t * a.x * a.y - s * a.z, t * a.y * a.y + c, t * a.y * a.z + s * a.x, 0f),
        Float4(t * a.x * a.z + s * a.y, t * a.y * a.z - s * a.x, t * a.z * a.z + c, 0f),
    )
}

/**
 * A model matrix placed at [eye] whose local +z axis points along [forward], with local +y as
 * close to [up] as the forward direction allows.
 */
fun lookTowards(eye: Float3, forward: Float3, up: Float3): Mat4 {
    val f = normalize(forward)
    val r = normalize(cross(up, f))
    val u = cross(f, r)
    return Mat4(Float4(r), Float4(u), Float4(f), Float4(eye, 1.0f))
}

/** Inverse by Gauss-Jordan elimination with partial pivoting; a singular matrix gives NaNs. */
fun inverse(m: Mat4): Mat4 {
    val a = Array(4) { row -> DoubleArray(8) { c -> if (c < 4) m[c, row].toDouble() else if (c - 4 == row) 1.0 else 0.0 } }
    for (col in 0..3) {
        val p = (col..3).maxByOrNull { kotlin.math.abs(a[it][col]) }!!
        val t = a[p]; a[p] = a[col]; a[col] = t
        val d = a[col][col]
        for (c in 0..7) a[col][c] /= d
        for (row in 0..3) if (row != col) {
            val f = a[row][col]
            if (f != 0.0) for (c in 0..7) a[row][c] -= f * a[col][c]
        }
    }
    val r = Mat4()
    for (c in 0..3) for (row in 0..3) r[c][row] = a[row][c + 4].toFloat()
    return r
}
