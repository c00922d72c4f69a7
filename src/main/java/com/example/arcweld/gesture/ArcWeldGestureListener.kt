/*
 * Logs the screen coordinates of each confirmed single tap and returns true to mark it handled.
 */
package com.example.arcweld.gesture

import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent

class ArcWeldGestureListener : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        Log.w("ARCWELD_INPUT", "Tap Confirmed | x = " + e.x + " : y = " + e.y)
        return true
    }
}
