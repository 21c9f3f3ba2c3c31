/*
 * Memoizes one Throwable-mapping function per exception class: ClassValue runs createConstructor
 * the first time a class is requested, stores the result, and later get calls for that class
 * return it.
 */
package app.core

import android.annotation.SuppressLint

/**
 * Cache of [ThrowableConstructors] backed by [ClassValue].
 */
@SuppressLint("NewApi", "ClassVerificationFailure")
internal object ThrowableConstructorCache : ThrowableConstructors() {
    private val cache = object : ClassValue<(Throwable) -> Throwable?>() {
        @Suppress("UNCHECKED_CAST")
        override fun computeValue(type: Class<*>): ((Throwable) -> Throwable?) =
            createConstructor(type as Class<out Throwable>)
    }

    override operator fun get(key: Class<out Throwable>): (Throwable) -> Throwable? =
        cache[key]
}
