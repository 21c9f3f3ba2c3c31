/*
 * Stores a color space in the given BitmapFactory.Options so later decodes with those options
 * prefer it; the options object is changed in place.
 */
package app.core;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public abstract class BitmapOptionsHelper {
  public static void setPreferredColorSpace(final BitmapFactory.Options options, final ColorSpace inPreferredColorSpace) {
    options.inPreferredColorSpace = inPreferredColorSpace;
  }
}
