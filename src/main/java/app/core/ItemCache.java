/*
 * Process-wide singleton that caches ParseContext objects by string key in an LruCache. The cache
 * starts with capacity 20, and resize can change it later. Null keys are ignored on both reads and
 * writes.
 */
package app.core;

public class ItemCache {

    private static final ItemCache INSTANCE = new ItemCache();
    private final LruCache cache = new LruCache(20);

    /**
     * Package-private, so code in this package can create extra instances that do not share
     * INSTANCE's cache.
     */
    ItemCache() {
    }

    public static ItemCache getInstance() {
        return INSTANCE;
    }

    public void clear() {
        this.cache.evictAll();
    }

    /**
     * A null key returns null without touching the cache, the same result as a miss.
     */
    public ParseContext get(String str) {
        if (str == null) {
            return null;
        }
        return (ParseContext) this.cache.get(str);
    }

    /**
     * A null key is dropped silently and nothing is stored.
     */
    public void put(String str, ParseContext itemInfo) {
        if (str == null) {
            return;
        }
        this.cache.put(str, itemInfo);
    }

    public void resize(int i) {
        this.cache.resize(i);
    }
}
