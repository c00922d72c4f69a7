/*
 * Mutable model position, rotation and uniform scale, defaulting to origin, 0 and 0.1.
 */
package com.example.arcweld.gesture

import com.google.android.filament.utils.Float3

class Transform(
    var position: Float3 = Float3(0.0f),
    var rotation: Float = 0.0f,
    var scale: Float = 0.1f
)
