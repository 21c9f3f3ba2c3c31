/*
 * Wraps a lambda as a ValueObserver and passes each changed value straight to it. Equality and
 * hashCode use only the wrapped function, so two wrappers around the same lambda compare equal.
 */
package com.google.android.libraries.places.widget

import app.core.ValueObserver
import kotlin.jvm.internal.FunctionAdapter

internal class zzag(private val zza: (Any?) -> Unit) : ValueObserver,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        zza(value)
    }

    override fun equals(other: Any?) =
        other is ValueObserver && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()

    override val functionDelegate = zza
}
