/*
 * Wraps a one-argument function as a LiveData Observer, passing each new value to it, with
 * equality and hash based on that wrapped function.
 */
package com.obriza.app.careernavigator.vip

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class VipLandingObserverAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any>, FunctionAdapter {
    override fun onChanged(value: Any) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Another observer that also exposes a function compares equal when it wraps the same
        // function, and any other object never compares equal.
        if (other is Observer<*> && other is FunctionAdapter)
            return getFunctionDelegate() == other.getFunctionDelegate()
        else
            return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
