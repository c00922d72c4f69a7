/*
 * Stand-in for com.google.android.filament.RenderableManager (the renderer): a renderable
 * component per entity with its bounding box, primitives and shadow flags. Nothing is drawn.
 */
package com.google.android.filament

class RenderableManager internal constructor() {
    enum class PrimitiveType { POINTS, LINES, TRIANGLES }

    private class Renderable(val box: Box?, val priority: Int, var castShadows: Boolean, var receiveShadows: Boolean)

    private val renderables = ArrayList<Renderable>()
    private val instances = HashMap<Int, Int>()

    class Builder(private val count: Int) {
        private var box: Box? = null
        private var priority = 4
        private var castShadows = false
        private var receiveShadows = true
        private val geometry = arrayOfNulls<Any>(count)
        private val materials = arrayOfNulls<MaterialInstance>(count)

        fun boundingBox(box: Box) = apply { this.box = box }

        fun geometry(index: Int, type: PrimitiveType, vertices: VertexBuffer, indices: IndexBuffer, offset: Int, count: Int) = apply {
            require(offset >= 0 && offset + count <= indices.indexCount) { "primitive $index reads past its index buffer" }
            geometry[index] = type
        }

        /**
         * The stub keeps the material only in the builder and drops it in build; Filament attaches
         * it to the primitive, where getMaterialInstanceAt reads it back.
         */
        fun material(index: Int, material: MaterialInstance) = apply { materials[index] = material }

        fun priority(priority: Int) = apply { this.priority = priority }

        fun castShadows(enabled: Boolean) = apply { castShadows = enabled }

        fun receiveShadows(enabled: Boolean) = apply { receiveShadows = enabled }

        fun build(engine: Engine, entity: Int) {
            require(box != null) { "bounding box is required" }
            require(geometry.none { it == null }) { "every primitive needs geometry" }
            engine.renderableManager.add(entity, Renderable(box, priority, castShadows, receiveShadows))
        }
    }

    @Synchronized
    private fun add(entity: Int, renderable: Renderable) {
        renderables.add(renderable)
        instances[entity] = renderables.size
    }

    @Synchronized
    fun getInstance(entity: Int): Int = instances[entity] ?: 0

    @Synchronized
    fun setCastShadows(instance: Int, enabled: Boolean) {
        get(instance).castShadows = enabled
    }

    @Synchronized
    fun setReceiveShadows(instance: Int, enabled: Boolean) {
        get(instance).receiveShadows = enabled
    }

    @Synchronized
    fun isShadowCaster(instance: Int) = get(instance).castShadows

    @Synchronized
    fun isShadowReceiver(instance: Int) = get(instance).receiveShadows

    /** Adds a renderable for a glTF mesh node (used by the asset loader stand-in). */
    internal fun addMesh(engine: Engine, entity: Int, box: Box) {
        add(entity, Renderable(box, 4, true, true))
    }

    private fun get(instance: Int): Renderable {
        require(instance in 1..renderables.size) { "invalid renderable instance $instance" }
        return renderables[instance - 1]
    }
}
