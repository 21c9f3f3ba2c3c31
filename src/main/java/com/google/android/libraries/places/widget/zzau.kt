/*
 * Adapts a lambda into a ValueObserver that forwards every changed value to it. equals and
 * hashCode rely on the wrapped function alone, so wrappers of the same lambda are treated as
 * equal.
 */
package com.google.android.libraries.places.widget

import app.core.ValueObserver
import kotlin.jvm.internal.FunctionAdapter

internal class zzau(private val zza: (Any?) -> Unit) : ValueObserver,
    FunctionAdapter {
    override fun onChanged(p0: Any?) {
        zza(p0)
    }

    override fun equals(other: Any?): Boolean {
        return other is ValueObserver && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode() = functionDelegate.hashCode()

    override val functionDelegate = zza
}
