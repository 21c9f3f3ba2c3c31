/*
 * Singleton that reports the system font weight adjustment. It asks FontWeightProvider only on API
 * 31 and higher, where Android added that setting, and returns 0 on older releases.
 */
package app.core;

import android.content.Context;
import android.os.Build;

public final class FontWeightAdjuster {
    public static final int $stable = 0;
    public static final FontWeightAdjuster INSTANCE = new FontWeightAdjuster();

    private FontWeightAdjuster() {
    }

    public final int getFontWeightAdjustment(Context context) {
        if (Build.VERSION.SDK_INT >= 31) {
            return FontWeightProvider.INSTANCE.fontWeightAdjustment(context);
        }
        return 0;
    }
}
