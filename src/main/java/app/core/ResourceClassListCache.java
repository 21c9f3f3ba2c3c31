/*
 * Caches lists of registered resource classes, keyed by a data, resource and transcode class
 * triple. Every access to the underlying map is synchronized on the map. get reuses one key object
 * to avoid allocating per lookup, while put always stores a new key.
 */
package app.core;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ResourceClassListCache {

    /**
     * 重複使用的查找key，避免每次查詢都建立新的key物件。
     */
    private final AtomicReference<MultiClassKey> resourceClassKeyRef = new AtomicReference<>();
    private final KeyValueCache registeredResourceClassCache = new KeyValueCache();

    public void clear() {
        synchronized (registeredResourceClassCache) {
            registeredResourceClassCache.clear();
        }
    }

    @SuppressWarnings("unchecked")
    public List<Class<?>> get(
            Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        // 取出共用的key並清空引用，避免多執行緒同時修改同一個key
        MultiClassKey key = resourceClassKeyRef.getAndSet(null);
        // The shared key is absent when another thread currently holds it, or on first use; in
        // both cases a new key is built for this lookup only.
        if (key == null) {
            key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
        } else {
            key.set(dataClass, resourceClass, transcodeClass);
        }
        final List<Class<?>> cached;
        synchronized (registeredResourceClassCache) {
            cached = (List<Class<?>>) registeredResourceClassCache.get(key);
        }
        // The key goes back for the next caller only after the lookup has finished, so no other
        // thread can re-set it mid-lookup.
        resourceClassKeyRef.set(key);
        return cached;
    }

    public void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass,
             List<Class<?>> registeredResourceClasses) {
        synchronized (registeredResourceClassCache) {
            // A new key is needed here because the stored key must never be the shared one, which
            // get later mutates through set.
            registeredResourceClassCache.put(
                    new MultiClassKey(dataClass, resourceClass, transcodeClass), registeredResourceClasses);
        }
    }
}
