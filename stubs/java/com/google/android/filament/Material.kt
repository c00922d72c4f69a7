/*
 * Stand-in for com.google.android.filament.Material and MaterialInstance (the renderer). A
 * material is built from a compiled material package (.filamat); the stand-in keeps its size and
 * the parameters set on each instance, and compiles no shader.
 */
package com.google.android.filament

import java.nio.Buffer

class Material private constructor(val engine: Engine, val payloadSize: Int) {
    class Builder {
        private var size = 0

        /**
         * Any non-empty bytes build here; Filament fails on invalid packages.
         */
        fun payload(buffer: Buffer, size: Int) = apply {
            require(size in 1..buffer.remaining()) { "material package is empty or truncated" }
            this.size = size
        }

        fun build(engine: Engine) = Material(engine, size)
    }

    fun createInstance() = MaterialInstance(this)
}

class MaterialInstance internal constructor(val material: Material) {
    private val parameters = HashMap<String, Any>()

    fun setParameter(name: String, x: Float) {
        parameters[name] = x
    }

    fun setParameter(name: String, x: Float, y: Float, z: Float, w: Float) {
        parameters[name] = floatArrayOf(x, y, z, w)
    }
}
