/*
 * Enumerates five possible origins for loaded data: local, remote, and three cache tiers.
 */
package app.core;

public enum DataSource {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
