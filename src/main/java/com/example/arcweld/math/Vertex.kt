package com.example.arcweld.math

import java.nio.ByteBuffer

/**
 * A position (x, y, z) written into vertex buffers.
 */
data class Vertex(val x: Float, val y: Float, val z: Float)

/**
 * A texture coordinate (u, v) written into vertex buffers.
 */
data class Vertex2(val u: Float, val v: Float)

/**
 * Writes the three floats at the buffer's position in the buffer's byte order.
 */
fun ByteBuffer.put(v: Vertex): ByteBuffer = putFloat(v.x).putFloat(v.y).putFloat(v.z)

/**
 * Eight bytes per call; three floats per Vertex, so buffer sizes have to count floats per vertex.
 */
fun ByteBuffer.put(v: Vertex2): ByteBuffer = putFloat(v.u).putFloat(v.v)
