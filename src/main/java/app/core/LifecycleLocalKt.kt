package app.core

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

// 優先使用 Compose UI 提供的 LocalLifecycleOwner，否則使用會拋出異常的預設值
val LocalLifecycleOwner = (
    try {
        // 通過反射讀取 AndroidCompositionLocals 中的 LocalLifecycleOwner
        val lifecycleOwnerClass = LifecycleOwner::class.java.classLoader!!.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
        // The getter is static on the file class, so invoke(null) below needs no receiver.
        val getLocalLifecycleOwnerMethod = lifecycleOwnerClass.getMethod("getLocalLifecycleOwner")

        // If the method is annotated with @Deprecated, return null
        if (getLocalLifecycleOwnerMethod.annotations.any { it is Deprecated }) {
            null // Deprecated, return null
        } else {
            // A result that is not a CompositionLocal casts to null and falls through to the
            // throwing default.
            getLocalLifecycleOwnerMethod.invoke(null) as? CompositionLocal<LifecycleOwner>
        }
    } catch (e: Throwable) {
        null // Return null if anything goes wrong
    }
) ?: staticCompositionLocalOf {
    // 確保 CompositionLocal 如果不存在則拋出異常
    throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
}
