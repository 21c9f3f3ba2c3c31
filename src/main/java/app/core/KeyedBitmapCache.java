/*
 * Wraps another bitmap cache and passes every call straight through, except put. Before storing,
 * put scans the existing keys for one the comparator rates equal to the new key and evicts it, so
 * keys the comparator treats as equivalent do not pile up. The scan and eviction run while holding
 * the wrapped cache's monitor, and the new entry is then stored under the caller's key.
 */
package app.core;

import android.graphics.Bitmap;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

public class KeyedBitmapCache implements BitmapCache2 {
    private final BitmapCache2 cache;
    private final Comparator<String> keyComparator;

    public KeyedBitmapCache(BitmapCache2 bitmapCache, Comparator<String> comparator) {
        this.cache = bitmapCache;
        this.keyComparator = comparator;
    }

    @Override
    public void clear() {
        this.cache.clear();
    }

    @Override
    public Bitmap get(String str) {
        return this.cache.get(str);
    }

    @Override
    public Collection<String> keys() {
        return this.cache.keys();
    }

    @Override
    public boolean put(String str, Bitmap bitmap) {
        synchronized (this.cache) {
            String str2 = null;
            Iterator<String> it = this.cache.keys().iterator();
            while (true) {
                if (it.hasNext()) {
                    String next = it.next();
                    // Only the first match is removed; with a case-insensitive comparator, putting
                    // "A" evicts an entry stored as "a", then stores the bitmap under "A".
                    if (this.keyComparator.compare(str, next) == 0) {
                        str2 = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (str2 != null) {
                this.cache.remove(str2);
            }
        }
        return this.cache.put(str, bitmap);
    }

    @Override
    public Bitmap remove(String str) {
        return this.cache.remove(str);
    }
}
