package com.obriza.app.careernavigator.vipAR

import androidx.lifecycle.Observer

/**
 * Equality by wrapped function lets removeObserver match a new wrapper around the same lambda.
 */
internal class FunctionObserver(private val function: (o: Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) = function(value)

    // Two observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
