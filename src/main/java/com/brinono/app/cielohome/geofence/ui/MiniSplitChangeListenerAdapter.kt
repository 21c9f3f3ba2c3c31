/*
 * Wraps a two-argument lambda as a VmStateListener, so each onChanged call forwards the object and
 * state to it unchanged.
 */
package com.brinono.app.cielohome.geofence.ui

import app.core.VmStateListener
import com.brinono.smart.app.core.enums.EnumVMState

private class MiniSplitChangeListenerAdapter(private val function: (Any?, EnumVMState) -> Unit) : VmStateListener<Any?> {
    override fun onChanged(o: Any?, state: EnumVMState) {
        function.invoke(o,state)
    }
}
