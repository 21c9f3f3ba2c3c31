/*
 * Contract for a string-keyed bitmap cache offering lookup, storage, clearing by key URI or all at
 * once, and size reporting against a maximum.
 */
package app.core;

import android.graphics.Bitmap;

public interface BitmapCache {
  void clear();

  void clearKeyUri(String keyUri);

  Bitmap get(String key);

  /**
   * No-op cache that discards every set, so get always returns null and both size and maxSize
   * report zero.
   */
  BitmapCache NONE = new BitmapCache() {
    @Override
    public void clear() {

    }

    @Override
    public void clearKeyUri(String keyUri) {

    }

    @Override
    public Bitmap get(String key) {
      return null;
    }

    @Override
    public int maxSize() {
      return 0;
    }

    @Override
    public void set(String key, Bitmap bitmap) {

    }

    @Override
    public int size() {
      return 0;
    }
  };

  int maxSize();

  void set(String key, Bitmap bitmap);

  int size();
}
