/*
 * Stand-in for com.google.android.filament.android.UiHelper (the renderer): follows a
 * SurfaceView's surface and reports it to a callback, which makes the swap chain from it.
 */
package com.google.android.filament.android

import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView

class UiHelper(val policy: ContextErrorPolicy = ContextErrorPolicy.CHECK) {
    enum class ContextErrorPolicy { CHECK, DONT_CHECK }

    interface RendererCallback {
        fun onNativeWindowChanged(surface: Surface)
        fun onDetachedFromSurface()
        fun onResized(width: Int, height: Int)
    }

    var renderCallback: RendererCallback? = null
    private var holder: SurfaceHolder? = null

    private val holderCallback = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            renderCallback?.onNativeWindowChanged(holder.surface)
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            renderCallback?.onResized(width, height)
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            renderCallback?.onDetachedFromSurface()
        }
    }

    /**
     * Filament's UiHelper reports at once a surface that already exists when attachTo is called;
     * this stub reports only surface events that come after the callback is added.
     */
    fun attachTo(view: SurfaceView) {
        holder = view.holder.also { it.addCallback(holderCallback) }
    }

    fun detach() {
        holder?.removeCallback(holderCallback)
        holder = null
        renderCallback?.onDetachedFromSurface()
    }
}
