/*
 * Caches values under a descriptor and then a key, creating each inner map on first write; reads
 * cast the stored value to the caller's type.
 */
package app.core

class KeyedCache {

    private val map = createMapForCache<SerialDescriptor, MutableMap<CacheKey, Any?>>(16)

    operator fun <T : Any> get(descriptor: SerialDescriptor, key: CacheKey): T? {
        return map[descriptor]?.get(key)?.let {
            @Suppress("UNCHECKED_CAST")
            it as T
        }
    }

    /**
     * Runs defaultValue only on a miss, stores its result, then returns it.
     */
    inline fun <T : Any> getOrPut(descriptor: SerialDescriptor, key: CacheKey, defaultValue: () -> T): T =
        get<T>(descriptor, key) ?: defaultValue().also { set(descriptor, key, it) }

    operator fun <T : Any> set(descriptor: SerialDescriptor, key: CacheKey, value: T) {
        map.getOrPut(descriptor) { createMapForCache(2) }[key] = value
    }

    class CacheKey
}
