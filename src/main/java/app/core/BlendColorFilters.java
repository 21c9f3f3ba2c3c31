/*
 * Wraps creation of a platform BlendModeColorFilter from a color and a blend mode in one static
 * call.
 */
package app.core;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public abstract class BlendColorFilters {

    public static BlendModeColorFilter createBlendColorFilter(int color, BlendMode mode) {
        return new android.graphics.BlendModeColorFilter(color, mode);
    }
}
