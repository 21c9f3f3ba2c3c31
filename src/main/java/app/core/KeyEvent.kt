/*
 * Wraps Android's key event in an inline value class, usually unboxed at runtime.
 */
package app.core

import kotlin.jvm.JvmInline

@JvmInline
value class KeyEvent(val nativeKeyEvent: android.view.KeyEvent)
