/*
 * Stand-in for com.google.android.filament.TransformManager (the renderer): each entity with
 * a transform component gets an instance (> 0; 0 means none) holding a column-major 4x4 local
 * transform and an optional parent. World transforms are the products along the parent chain.
 */
package com.google.android.filament

class TransformManager internal constructor() {
    private class Node(val entity: Int, var parent: Int, var local: FloatArray)

    private val nodes = ArrayList<Node>()
    private val instances = HashMap<Int, Int>()

    @Synchronized
    fun create(entity: Int): Int = create(entity, 0, null)

    @Synchronized
    fun create(entity: Int, parent: Int, localTransform: FloatArray?): Int {
        /**
         * An existing component is kept here, old parent and transform too; Filament destroys and
         * recreates it.
         */
        instances[entity]?.let { return it }
        nodes.add(Node(entity, parent, localTransform?.copyOf() ?: identity()))
        return nodes.size.also { instances[entity] = it }
    }

    @Synchronized
    fun getInstance(entity: Int): Int = instances[entity] ?: 0

    @Synchronized
    fun setParent(instance: Int, parent: Int) {
        node(instance).parent = parent
    }

    @Synchronized
    fun setTransform(instance: Int, localTransform: FloatArray) {
        require(localTransform.size >= 16)
        node(instance).local = localTransform.copyOf(16)
    }

    @Synchronized
    fun getTransform(instance: Int, out: FloatArray?): FloatArray = fill(out, node(instance).local)

    @Synchronized
    fun getWorldTransform(instance: Int, out: FloatArray?): FloatArray = fill(out, world(instance))

    private fun world(instance: Int): FloatArray {
        val n = node(instance)
        return if (n.parent == 0) n.local else multiply(world(n.parent), n.local)
    }

    private fun node(instance: Int): Node {
        require(instance in 1..nodes.size) { "invalid transform instance $instance" }
        return nodes[instance - 1]
    }

    private fun fill(out: FloatArray?, m: FloatArray): FloatArray {
        val r = out ?: FloatArray(16)
        m.copyInto(r, 0, 0, 16)
        return r
    }

    private fun identity() = FloatArray(16).also { for (i in 0..3) it[i * 5] = 1.0f }

    /** a * b, both column-major. */
    private fun multiply(a: FloatArray, b: FloatArray): FloatArray {
        val r = FloatArray(16)
        for (c in 0..3) for (row in 0..3) {
            var s = 0.0f
            for (k in 0..3) s += a[k * 4 + row] * b[c * 4 + k]
            r[c * 4 + row] = s
        }
        return r
    }
}
