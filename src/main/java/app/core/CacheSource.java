/*
 * Three values naming where a loaded item came from.
 */
package app.core;

public enum CacheSource {
    NETWORK,
    DISC_CACHE,
    MEMORY_CACHE
}
