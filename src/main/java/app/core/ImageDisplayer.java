package app.core;

import android.graphics.Bitmap;

/**
 * An object encapsulating the logic for setting a loaded {@link Bitmap} into a view.
 */
public interface ImageDisplayer {

  /**
   * Sets the image into the target.
   */
  void display(Bitmap image, ImageTarget target, CacheSource from);
}
