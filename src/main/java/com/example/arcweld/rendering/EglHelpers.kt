/*
 * Creates an OpenGL ES 3 context and makes it current on the calling thread, using a 1 x 1 pbuffer
 * because eglMakeCurrent needs a surface. destroyEGLContext unbinds the context before destroying
 * it, so both calls belong on the same thread.
 */
package com.example.arcweld.rendering

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext

/**
 * The OpenGL ES 3 context the renderer's engine shares with the AR camera texture.
 */
object EglHelpers {
    /**
     * EGL14 has no field for this renderable bit, so it is defined here.
     */
    private const val EGL_OPENGL_ES3_BIT = 0x40

    fun createEGLContext(): EGLContext {
        val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        EGL14.eglInitialize(display, null, 0, null, 0)

        val configs = arrayOfNulls<EGLConfig>(1)
        val numConfigs = IntArray(1)
        val attributes = intArrayOf(EGL14.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES3_BIT, EGL14.EGL_NONE)
        // Asks for at most one config and uses the first one.
        EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, numConfigs, 0)

        val contextAttributes = intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 3, EGL14.EGL_NONE)
        // EGL_NO_CONTEXT: this context shares objects with no existing context.
        val context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT, contextAttributes, 0)

        val surfaceAttributes = intArrayOf(EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE)
        val surface = EGL14.eglCreatePbufferSurface(display, configs[0], surfaceAttributes, 0)
        EGL14.eglMakeCurrent(display, surface, surface, context)
        return context
    }

    fun destroyEGLContext(context: EGLContext) {
        val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
        EGL14.eglDestroyContext(display, context)
    }
}
