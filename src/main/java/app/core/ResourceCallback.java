package app.core;

import com.bumptech.glide.load.engine.GlideException;

/** Notified when a resource has loaded or when loading it failed. */
public interface ResourceCallback {
  /**
   * Called when the resource has loaded.
   *
   * @param resource The loaded resource.
   * @param dataSource Where the resource was loaded from.
   * @param isLoadedFromAlternateCacheKey Whether the load used an alternate cache key.
   */
  void onResourceReady(RecyclableResource<?> resource, DataSource dataSource,
      boolean isLoadedFromAlternateCacheKey);

  /**
   * Called when loading the resource failed.
   *
   * @param e The exception that caused the load to fail.
   */
  void onLoadFailed(GlideException e);

  /**
   * Exposes an object for callers to synchronize on. The interface sets no rule on whether the
   * callbacks run while it is held.
   */
  Object getLock();
}
