/*
 * Stand-in for com.google.android.filament.VertexBuffer and IndexBuffer (the renderer):
 * checks the layout; nothing goes to a GPU.
 */
package com.google.android.filament

import java.nio.Buffer

class VertexBuffer private constructor(val bufferCount: Int, val vertexCount: Int) {
    enum class VertexAttribute { POSITION, TANGENTS, COLOR, UV0, UV1 }
    enum class AttributeType(val bytes: Int) { FLOAT2(8), FLOAT3(12), FLOAT4(16) }

    class Builder {
        private var bufferCount = 0
        private var vertexCount = 0

        fun bufferCount(count: Int) = apply { bufferCount = count }
        fun vertexCount(count: Int) = apply { vertexCount = count }

        fun attribute(attribute: VertexAttribute, bufferIndex: Int, type: AttributeType, byteOffset: Int = 0, byteStride: Int = 0) = apply {
            require(bufferIndex in 0 until bufferCount) { "$attribute uses buffer $bufferIndex of $bufferCount" }
        }

        fun build(engine: Engine) = VertexBuffer(bufferCount, vertexCount)
    }

    /**
     * Filament's setBufferAt uploads the buffer's data; this stub only checks the index.
     */
    fun setBufferAt(engine: Engine, bufferIndex: Int, buffer: Buffer) {
        require(bufferIndex in 0 until bufferCount)
    }
}

class IndexBuffer private constructor(val indexCount: Int) {
    class Builder {
        enum class IndexType { USHORT, UINT }

        private var count = 0

        fun indexCount(count: Int) = apply { this.count = count }
        /**
         * The index type is ignored here; Filament records it.
         */
        fun bufferType(type: IndexType) = apply { }
        fun build(engine: Engine) = IndexBuffer(count)
    }

    /**
     * Empty in this stub; Filament uploads the indices.
     */
    fun setBuffer(engine: Engine, buffer: Buffer) {
    }
}
