/*
 * Reports whether the device runs API 34 (UPSIDE_DOWN_CAKE) or newer. The check is evaluated once
 * at class load and cached.
 */
package app.core;

import android.os.Build;

public abstract class StylusHandwritingSupport {
    private static final boolean isStylusHandwritingSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;

    public static final boolean isStylusHandwritingSupported() {
        return isStylusHandwritingSupported;
    }
}
