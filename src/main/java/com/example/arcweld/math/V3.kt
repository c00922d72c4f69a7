/*
 * Wraps a FloatArray and copies its first three values into a Filament Float3.
 */
package com.example.arcweld.math

import com.google.android.filament.utils.Float3

@JvmInline
value class V3(val floatArray: FloatArray) {
    /**
     * Fewer than three elements throws an index exception; extra elements are ignored.
     */
    fun toFloat3(): Float3 {
        return Float3(floatArray[0], floatArray[1], floatArray[2])
    }
}
