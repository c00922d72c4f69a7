/*
 * Builds Filament geometry for a unit square in the XY plane, centred on the origin. Positions and
 * texture coordinates are packed into separate native-order byte buffers and uploaded as two
 * vertex-buffer slots. Six indices join the four corners into two triangles. Everything is created
 * and filled in the constructor, so the buffers are ready once an instance exists.
 */
package com.example.arcweld.geo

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

class PlaneData(engine: Engine) {
    var vertexBuffer: VertexBuffer
    var indexBuffer: IndexBuffer
    init {
        // 4 vertices, 3 floats (x, y, z) each
        val vertexData = ByteBuffer.allocate(4 * 3 * Float.SIZE_BYTES)
            .order(ByteOrder.nativeOrder())
            .put(Vertex(-0.5f,  0.5f, 0.0f))
            .put(Vertex(-0.5f, -0.5f, 0.0f))
            .put(Vertex(0.5f, -0.5f, 0.0f))
            .put(Vertex(0.5f,  0.5f, 0.0f))
            .flip()

        // 4 vertices, 2 floats (u, v) each
        val uvData = ByteBuffer.allocate(4 * 2 * Float.SIZE_BYTES)
            .order(ByteOrder.nativeOrder())
            .put(Vertex2(0.0f, 1.0f))
            .put(Vertex2(0.0f, 0.0f))
            .put(Vertex2(1.0f, 0.0f))
            .put(Vertex2(1.0f, 1.0f))
            .flip()

        // Triangles (0,1,2) and (2,3,0) share the 0–2 diagonal and run counter-clockwise seen from
        // +z. Six indices at 2 bytes each take 12 bytes.
        val indexData = ByteBuffer.allocate(6 * Short.SIZE_BYTES)
            .order(ByteOrder.nativeOrder())
            .putShort(0).putShort(1).putShort(2)
            .putShort(2).putShort(3).putShort(0)
            .flip()

        // Slot 0 carries positions with a 12-byte stride and slot 1 carries UVs. These slot
        // numbers must match the setBufferAt calls below.
        vertexBuffer = VertexBuffer.Builder()
            .bufferCount(2)
            .vertexCount(4)
            .attribute(
                VertexAttribute.POSITION,
                0,
                AttributeType.FLOAT3,
                0,
                3 * Float.SIZE_BYTES
            )
            .attribute(VertexAttribute.UV0, 1, AttributeType.FLOAT2)
            .build(engine)
            .also { vertexBuffer ->
                vertexBuffer.setBufferAt(engine, 0, vertexData)
                vertexBuffer.setBufferAt(engine, 1, uvData)
            }

        // USHORT matches the 2-byte putShort values, which limits indices to 65535.
        indexBuffer = IndexBuffer.Builder()
            .indexCount(6)
            .bufferType(IndexBuffer.Builder.IndexType.USHORT)
            .build(engine)
            .also{ indexBuffer ->
                indexBuffer.setBuffer(engine, indexData)
            }
    }
}
