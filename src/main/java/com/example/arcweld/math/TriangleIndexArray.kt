/*
 * Wraps a ShortArray in its own type, usually without allocating a wrapper object.
 */
package com.example.arcweld.math

@JvmInline
value class TriangleIndexArray(val shortArray: ShortArray)
