/*
 * Builds one screen quad at construction: four corner positions, their UVs and two triangles,
 * uploaded once to the engine. Positions and UVs live in separate buffers (slots 0 and 1). Every
 * ByteBuffer is in native order and flipped, so the engine reads it from its start up to the
 * written data.
 */
package com.example.arcweld.rendering

import com.example.arcweld.math.Vertex
import com.example.arcweld.math.Vertex2
import com.example.arcweld.math.put
import com.google.android.filament.Engine
import com.google.android.filament.IndexBuffer
import com.google.android.filament.VertexBuffer
import com.google.android.filament.VertexBuffer.AttributeType
import com.google.android.filament.VertexBuffer.VertexAttribute
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * A quad covering the whole screen in clip space (-1..1), with UVs spanning 0..1, for the AR
 * camera image behind the scene.
 */
class CameraRenderableData(engine: Engine) {
    var vertexBuffer: VertexBuffer
    var indexBuffer: IndexBuffer

    init {
        val vertexData = ByteBuffer.allocate(4 * 3 * Float.SIZE_BYTES)
            .order(ByteOrder.nativeOrder())
            .put(Vertex(-1.0f, 1.0f, 1.0f))
            .put(Vertex(-1.0f, -1.0f, 1.0f))
            .put(Vertex(1.0f, -1.0f, 1.0f))
            .put(Vertex(1.0f, 1.0f, 1.0f))
            .flip()

        // In the same corner order as the positions: top left (-1, 1) gets UV (0, 0) and bottom
        // left gets (0, 1), so v grows downwards on screen.
        val uvData = ByteBuffer.allocate(4 * 2 * Float.SIZE_BYTES)
            .order(ByteOrder.nativeOrder())
            .put(Vertex2(0.0f, 0.0f))
            .put(Vertex2(0.0f, 1.0f))
            .put(Vertex2(1.0f, 1.0f))
            .put(Vertex2(1.0f, 0.0f))
            .flip()

        // Triangles 0-1-2 and 2-3-0 share the diagonal from the top left to the bottom right
        // corner.
        val indexData = ByteBuffer.allocate(6 * Short.SIZE_BYTES)
            .order(ByteOrder.nativeOrder())
            .putShort(0).putShort(1).putShort(2)
            .putShort(2).putShort(3).putShort(0)
            .flip()

        // Slot 0 has a 12-byte stride of three floats; slot 1 keeps the default offset and stride
        // for tightly packed pairs.
        vertexBuffer = VertexBuffer.Builder()
            .bufferCount(2)
            .vertexCount(4)
            .attribute(VertexAttribute.POSITION, 0, AttributeType.FLOAT3, 0, 3 * Float.SIZE_BYTES)
            .attribute(VertexAttribute.UV0, 1, AttributeType.FLOAT2)
            .build(engine)
            .also {
                it.setBufferAt(engine, 0, vertexData)
                it.setBufferAt(engine, 1, uvData)
            }

        indexBuffer = IndexBuffer.Builder()
            .indexCount(6)
            .bufferType(IndexBuffer.Builder.IndexType.USHORT)
            .build(engine)
            .also { it.setBuffer(engine, indexData) }
    }
}
