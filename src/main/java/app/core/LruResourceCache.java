/*
 * An LRU cache of recyclable resources keyed by cache keys and sized by each resource's own size.
 * It tells one optional listener about evicted non-null values and shrinks itself when the system
 * asks to trim memory.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;

public class LruResourceCache extends LruSizeCache
        implements ResourceCache {

    private ResourceCache.ResourceRemovedListener listener;

    public LruResourceCache(long memCacheSize) {
        super(memCacheSize);
    }

    /**
     * Bridges the untyped superclass hook to the typed overload below.
     */
    @Override
    protected int getSize(Object o) {
        return getSize((RecyclableResource) o);
    }

    @Override
    protected void onItemEvicted(Object o, Object o1) {
        onItemEvicted((CacheKey) o, (RecyclableResource) o1);
    }

    @Override
    public RecyclableResource put(CacheKey key, RecyclableResource value) {
        return (RecyclableResource) super.put(key, value);
    }

    @Override
    public RecyclableResource remove(CacheKey key) {
        return (RecyclableResource) super.remove(key);
    }

    @Override
    public void setResourceRemovedListener(ResourceCache.ResourceRemovedListener listener) {
        this.listener = listener;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void trimMemory(int level) {
        // Background level or higher empties the cache; UI-hidden or running-critical halves it,
        // so a max size of 100 trims to 50; lower levels do nothing.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            clearMemory();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            trimToSize(getMaxSize() / 2);
        }
    }

    protected int getSize(RecyclableResource value) {
        return value == null ? super.getSize(null) : value.getSize();
    }

    protected void onItemEvicted(CacheKey key, RecyclableResource value) {
        // Read once into a local so the null check and the call use the same listener.
        ResourceCache.ResourceRemovedListener listener = this.listener;
        if(listener != null && value != null) listener.onResourceRemoved(value);
    }

}
