/*
 * Adapts a one-argument function to ValueObserver, passing each changed value straight to it.
 * Equality and hash code come from the wrapped function, so two adapters around the same function
 * are equal.
 */
package com.brinono.smart.app.accontroller.remote.fragments

import app.core.ValueObserver
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function into [ValueObserver].
 */
private class FunctionObserverAdapter(
    private val function: Function1<Any?, Unit>
) : ValueObserver<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        return function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other !is ValueObserver<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
