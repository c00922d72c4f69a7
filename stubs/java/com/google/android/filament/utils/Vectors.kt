/*
 * Stand-in for the vector types of the renderer's Kotlin math layer (renderer utilities:
 * com.google.android.filament.utils.Float2/Float3/Float4), which the package registry does not serve.
 * Plain mutable vectors with the arithmetic the project uses; nothing here touches a GPU.
 */
package com.google.android.filament.utils

import kotlin.math.sqrt

data class Float2(var x: Float = 0.0f, var y: Float = 0.0f) {
    constructor(v: Float) : this(v, v)
}

data class Float3(var x: Float = 0.0f, var y: Float = 0.0f, var z: Float = 0.0f) {
    constructor(v: Float) : this(v, v, v)

    operator fun plus(v: Float3) = Float3(x + v.x, y + v.y, z + v.z)
    operator fun minus(v: Float3) = Float3(x - v.x, y - v.y, z - v.z)
    operator fun times(s: Float) = Float3(x * s, y * s, z * s)
    operator fun div(s: Float) = Float3(x / s, y / s, z / s)
}

data class Float4(var x: Float = 0.0f, var y: Float = 0.0f, var z: Float = 0.0f, var w: Float = 0.0f) {
    constructor(v: Float3, w: Float = 0.0f) : this(v.x, v.y, v.z, w)

    var xyz: Float3
        get() = Float3(x, y, z)
        set(v) { x = v.x; y = v.y; z = v.z }

    operator fun get(i: Int): Float = when (i) { 0 -> x; 1 -> y; 2 -> z; 3 -> w; else -> throw IndexOutOfBoundsException("$i") }
    operator fun set(i: Int, v: Float) {
        when (i) { 0 -> x = v; 1 -> y = v; 2 -> z = v; 3 -> w = v; else -> throw IndexOutOfBoundsException("$i") }
    }
}

fun dot(a: Float3, b: Float3) = a.x * b.x + a.y * b.y + a.z * b.z

fun cross(a: Float3, b: Float3) = Float3(a.y * b.z - a.z * b.y, a.z * b.x - a.x * b.z, a.x * b.y - a.y * b.x)

fun length(v: Float3) = sqrt(dot(v, v))

fun normalize(v: Float3): Float3 = v / length(v)

fun max(v: Float3) = maxOf(v.x, v.y, v.z)
