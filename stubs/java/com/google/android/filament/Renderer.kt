/*
 * Stand-in for com.google.android.filament.Renderer, View and SwapChain (the renderer). A
 * frame can begin only on a swap chain made from a live surface; the stand-in draws nothing.
 */
package com.google.android.filament

class SwapChain internal constructor(val engine: Engine, val surface: Any)

class View internal constructor(val engine: Engine) {
    class Viewport(val left: Int, val bottom: Int, val width: Int, val height: Int)

    var scene: Scene? = null
    var camera: Camera? = null
    var viewport = Viewport(0, 0, 0, 0)
}

class Renderer internal constructor(val engine: Engine) {
    /**
     * Always true; Filament can return false to skip frames.
     */
    fun beginFrame(swapChain: SwapChain, frameTimeNanos: Long): Boolean = engine.isValid

    fun render(view: View) {}

    fun endFrame() {}
}
