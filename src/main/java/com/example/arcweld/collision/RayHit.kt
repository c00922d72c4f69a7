package com.example.arcweld.collision

import com.google.android.filament.utils.Float3

/**
 * Filled by a shape's rayIntersection: how far along the ray the hit is and where. id is left to
 * the caller (e.g. the entity the shape stands for).
 */
class RayHit {
    var id: Int = 0
    /**
     * Float.MAX_VALUE until a hit is written, so it is farther than any real hit.
     */
    var distance: Float = Float.MAX_VALUE
    var point: Float3 = Float3()
}
