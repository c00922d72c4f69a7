/*
 * Stand-in for com.google.android.filament.Engine (filament-android, the renderer), which Maven
 * Central does not serve. It draws nothing; it owns the component managers whose state
 * (transforms, renderables) the project's own logic reads back.
 */
package com.google.android.filament

class Engine private constructor(val backend: Backend, val sharedContext: Any?) {
    enum class Backend { DEFAULT, OPENGL, VULKAN, METAL, NOOP }

    val transformManager = TransformManager()
    val renderableManager = RenderableManager()

    var isValid = true
        private set

    fun createScene() = Scene(use())
    fun createView() = View(use())
    fun createRenderer() = Renderer(use())
    fun createCamera(entity: Int) = Camera(use(), entity)
    fun createSwapChain(surface: Any) = SwapChain(use(), surface)
    fun destroySwapChain(swapChain: SwapChain) { use() }

    fun destroy() {
        isValid = false
    }

    /** Any use of a destroyed engine fails, as it would on the device. */
    internal fun use(): Engine {
        check(isValid) { "Engine has been destroyed" }
        return this
    }

    companion object {
        @JvmStatic fun create(): Engine = Engine(Backend.DEFAULT, null)
        @JvmStatic fun create(backend: Backend): Engine = Engine(backend, null)
        @JvmStatic fun create(sharedContext: Any?): Engine = Engine(Backend.DEFAULT, sharedContext)
    }
}
