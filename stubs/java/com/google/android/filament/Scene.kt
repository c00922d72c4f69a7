/*
 * Stand-in for com.google.android.filament.Scene, IndirectLight and Skybox (the renderer):
 * the set of entities to draw and the scene's lighting, kept as state only.
 */
package com.google.android.filament

class Scene internal constructor(val engine: Engine) {
    private val entities = LinkedHashSet<Int>()

    var indirectLight: IndirectLight? = null
    var skybox: Skybox? = null

    @Synchronized
    fun addEntity(entity: Int) {
        entities.add(entity)
    }

    @Synchronized
    fun addEntities(list: IntArray) {
        list.forEach { entities.add(it) }
    }

    @Synchronized
    fun removeEntities(list: IntArray) {
        list.forEach { entities.remove(it) }
    }
}

/** Image based light read from a KTX file of [size] bytes. */
class IndirectLight internal constructor(val engine: Engine, val size: Int) {
    var intensity = 30_000.0f
}

/** Skybox read from a KTX file of [size] bytes. */
class Skybox internal constructor(val engine: Engine, val size: Int)
