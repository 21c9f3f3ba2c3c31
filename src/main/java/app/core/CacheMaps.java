/*
 * Builds cache maps as ConcurrentHashMap instances with initial capacity i; a negative i makes
 * that constructor throw IllegalArgumentException.
 */
package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class CacheMaps {
    public static final <K, V> Map<K, V> createMapForCache(int i) {
        return new ConcurrentHashMap<>(i);
    }
}
