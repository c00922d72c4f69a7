/*
 * Stand-in for com.google.android.filament.utils.Utils (filament-utils), which loads the
 * renderer's native libraries. The stand-in has no native part, so init() only records the call.
 */
package com.google.android.filament.utils

object Utils {
    @Volatile
    var initialized = false
        private set

    fun init() {
        initialized = true
    }
}
