/*
 * Caches one value behind a soft reference and rebuilds it through the factory whenever the
 * garbage collector has cleared it.
 */
package app.core

import java.lang.ref.SoftReference

internal class SoftCache {
    @JvmField
    @Volatile
    var reference: SoftReference<Any> = SoftReference(null)

    @Synchronized
    fun getOrSetWithLock(factory: () -> Any): Any? {
        return reference.get() ?: factory().also { reference = SoftReference(it) }
    }
}
