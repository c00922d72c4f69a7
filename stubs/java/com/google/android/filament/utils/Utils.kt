/*
 * Stand-in for com.google.android.filament.utils.Utils (the renderer utilities), which loads the
 * renderer's native libraries. The stand-in has no native part to load.
 */
package com.google.android.filament.utils

object Utils {
    fun init() {}
}
