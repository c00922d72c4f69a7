package com.example.arcweld.collision

import com.google.android.filament.utils.Float3

/**
 * A half line from origin along direction (unit length).
 */
class Ray(val origin: Float3, val direction: Float3) {
    /**
     * The distance is measured in direction's units, and with a unit direction those are world
     * units.
     */
    fun getPoint(distance: Float): Float3 = origin + direction * distance
}
