/*
 * Stand-in for com.google.android.filament.Box (the renderer): an axis-aligned box given by
 * its center and half extents.
 */
package com.google.android.filament

class Box(cx: Float, cy: Float, cz: Float, hx: Float, hy: Float, hz: Float) {
    val center = floatArrayOf(cx, cy, cz)
    val halfExtent = floatArrayOf(hx, hy, hz)
}
