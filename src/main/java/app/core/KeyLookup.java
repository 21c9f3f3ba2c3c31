/*
 * Static @PublishedApi bridge that delegates to KeyValueErrors.keyOrValueNotFoundError.
 */
package app.core;

import kotlin.PublishedApi;

public abstract class KeyLookup {
  @PublishedApi
 public static final Void keyOrValueNotFoundError(String key) {
    return KeyValueErrors.keyOrValueNotFoundError(key);
  }
}
