/*
 * Converts between Android BlendModeColorFilter objects and the Compose-side
 * ComposeBlendModeColorFilter, translating the color and the blend mode in each direction; the
 * single shared INSTANCE holds no state.
 */
package app.core;

import android.graphics.BlendModeColorFilter;

import androidx.compose.ui.graphics.AndroidBlendMode_androidKt;

final class ColorFilterMapper {

    public static final ColorFilterMapper INSTANCE = new ColorFilterMapper();

    private ColorFilterMapper() {}

    public final BlendModeColorFilter BlendModeColorFilter_xETnrds(long _tint, int _mode) {
        BlendModeApiGuard.ensureAvailable();
        return BlendModeColorFilterFactory.create(ArgbColor.toArgb_8_81llA(_tint),
                AndroidBlendMode_androidKt.toAndroidBlendMode_s9anfk8(_mode));
    }

    /**
     * The resulting wrapper keeps the platform filter itself alongside its translated color and
     * blend mode.
     */
    public final ComposeBlendModeColorFilter createBlendModeColorFilter(BlendModeColorFilter colorFilter) {
        return new ComposeBlendModeColorFilter(ArgbColor.Color(colorFilter.getColor()),
                AndroidBlendMode_androidKt.toComposeBlendMode(colorFilter.getMode()), colorFilter, null);
    }
}
