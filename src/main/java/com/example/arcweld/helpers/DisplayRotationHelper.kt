package com.example.arcweld.helpers

import android.content.Context
import android.hardware.display.DisplayManager
import android.hardware.display.DisplayManager.DisplayListener
import android.view.Display
import android.view.WindowManager
import com.google.ar.core.Session

/**
 * Tracks the display rotation and the surface size, and passes them to the AR session when either
 * changes, so camera images and hit tests match the screen.
 */
class DisplayRotationHelper(context: Context) : DisplayListener {
    private val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    /**
     * The default display's rotation is what setDisplayGeometry gets.
     */
    @Suppress("DEPRECATION")
    private val display: Display =
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    private var viewportChanged = false
    private var viewportWidth = 0
    private var viewportHeight = 0

    fun onResume() {
        // With a null handler, the callbacks run on the looper of the calling thread.
        displayManager.registerDisplayListener(this, null)
    }

    fun onPause() {
        displayManager.unregisterDisplayListener(this)
    }

    fun onSurfaceChanged(width: Int, height: Int) {
        viewportWidth = width
        viewportHeight = height
        viewportChanged = true
    }

    /**
     * Sends the display geometry once after each change; an empty surface is not sent.
     */
    fun updateSessionIfNeeded(session: Session) {
        if (viewportChanged && viewportWidth > 0 && viewportHeight > 0) {
            session.setDisplayGeometry(display.rotation, viewportWidth, viewportHeight)
            // Cleared only after sending, so a change that arrives while the size is 0 stays
            // pending until a real size comes.
            viewportChanged = false
        }
    }

    override fun onDisplayAdded(displayId: Int) {}

    override fun onDisplayRemoved(displayId: Int) {}

    override fun onDisplayChanged(displayId: Int) {
        // A rotation change sends the geometry again, even when the size is unchanged.
        viewportChanged = true
    }
}
