/*
 * Stand-in for com.google.android.filament.Engine (the renderer), which the package
 * registry does not serve. It draws nothing; it owns the component managers whose state
 * (transforms, renderables) the project's own logic reads back.
 */
package com.google.android.filament

class Engine private constructor(val backend: Backend) {
    enum class Backend { DEFAULT, OPENGL, VULKAN, METAL, NOOP }

    val transformManager = TransformManager()
    val renderableManager = RenderableManager()

    /** The stand-in engine is never destroyed. */
    val isValid = true

    fun createScene() = Scene(this)
    fun createView() = View(this)
    fun createRenderer() = Renderer(this)
    fun createCamera(entity: Int) = Camera(this, entity)
    fun createSwapChain(surface: Any) = SwapChain(this, surface)
    fun destroySwapChain(swapChain: SwapChain) {}


    companion object {
        @JvmStatic fun create(): Engine = Engine(Backend.DEFAULT)
        @JvmStatic fun create(backend: Backend): Engine = Engine(backend)
        /**
         * Ignored here; Filament shares its OpenGL context with sharedContext.
         */
        @JvmStatic fun create(sharedContext: Any?): Engine = Engine(Backend.DEFAULT)
    }
}
