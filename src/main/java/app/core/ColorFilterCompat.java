/*
 * Builds a color filter from a color and a CompatBlendMode. It uses BlendModeColorFilter on API 29
 * and later and PorterDuffColorFilter below that, translating the mode through PorterDuffCompat
 * first.
 */
package app.core;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public class ColorFilterCompat {
  private ColorFilterCompat() {
  }

  public static ColorFilter createBlendModeColorFilterCompat(int color,
      CompatBlendMode mode) {
    if (Build.VERSION.SDK_INT >= 29) {
      Object blendMode = PorterDuffCompat.Api29Impl.obtainBlendModeFromCompat(mode);
      if (blendMode != null) {
        return BlendModeHelper.createBlendModeColorFilter(color, blendMode);
      }
    } else {
      PorterDuff.Mode porterDuffMode = PorterDuffCompat.obtainPorterDuffFromCompat(mode);
      if (porterDuffMode != null) {
        return new PorterDuffColorFilter(color, porterDuffMode);
      }
    }
    // Reached when the mode has no equivalent on the running API level. On 29 and later there is
    // no PorterDuff fallback, so callers must handle null.
    return null;
  }


  static class BlendModeHelper {
    private BlendModeHelper() {
    }

    static ColorFilter createBlendModeColorFilter(int color, Object mode) {
      return new BlendModeColorFilter(color, (BlendMode) mode);
    }
  }
}
