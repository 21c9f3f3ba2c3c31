/*
 * Adapts a two-argument function to VmStateListener, passing each value and its EnumVMState
 * straight through. Equality and hash code follow the wrapped function, so any VmStateListener
 * that is a FunctionAdapter with an equal delegate compares equal.
 */
package com.brinono.smart.app.accontroller.remote.fragments

import app.core.VmStateListener
import com.brinono.smart.app.core.enums.EnumVMState
import kotlin.jvm.internal.FunctionAdapter

private class StateFunctionObserverAdapter(
    private val function: Function2<Any?, EnumVMState, Unit>
) : VmStateListener<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?, state: EnumVMState) {
        return function(value,state)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other !is VmStateListener<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
