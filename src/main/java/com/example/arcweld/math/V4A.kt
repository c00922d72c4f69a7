/*
 * Wraps a FloatArray in its own type, usually without allocating a wrapper object.
 */
package com.example.arcweld.math

@JvmInline
value class V4A(val floatArray: FloatArray)
