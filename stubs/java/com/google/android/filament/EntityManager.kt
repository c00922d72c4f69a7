/*
 * Stand-in for com.google.android.filament.EntityManager (the renderer): hands out entity
 * ids (plain ints, 0 is never used) and remembers which are alive.
 */
package com.google.android.filament

class EntityManager private constructor() {
    private var next = 1
    private val alive = HashSet<Int>()

    @Synchronized
    fun create(): Int = next++.also { alive.add(it) }

    @Synchronized
    fun destroy(entity: Int) {
        alive.remove(entity)
    }

    companion object {
        private val instance = EntityManager()
        @JvmStatic fun get() = instance
    }
}
