/*
 * Wraps a lambda in an OnBackPressedCallback, registers it with this dispatcher and returns it so
 * the caller can disable or remove it later.
 */
package app.core

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner

/**
 * Shortcut to [OnBackPressedDispatcher.addCallback].
 */
fun OnBackPressedDispatcher.addCallback(
    owner: LifecycleOwner? = null,
    enabled: Boolean = true,
    onBackPressed: OnBackPressedCallback.() -> Unit,
): OnBackPressedCallback {
    val callback = object : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() = onBackPressed()
    }

    // With an owner, the dispatcher ties the callback to that lifecycle.
    if (owner != null) {
        addCallback(owner, callback)
    } else {
        addCallback(callback)
    }

    return callback
}
