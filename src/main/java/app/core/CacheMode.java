package app.core;

/**
 * Defines how to use the cache.
 */
enum CacheMode {
  /** Return the item from the cache if it exists and hasn't expired. */
  USE_CACHE,

  /** Skip looking in the cache. */
  SKIP_CACHE_LOOKUP,

  /** Return the item from the cache whether or not it has expired. */
  IGNORE_CACHE_EXPIRATION;

}
