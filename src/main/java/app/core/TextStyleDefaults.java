/*
 * Builds one PlatformTextStyle from false and returns that same instance on every call.
 */
package app.core;

import androidx.compose.ui.text.PlatformTextStyle;

public abstract class TextStyleDefaults {
    private static final boolean DefaultIncludeFontPadding = false;
    /**
     * Created once when the class loads and shared by all callers.
     */
    private static final PlatformTextStyle DefaultPlatformTextStyle = new PlatformTextStyle(false);

    private static void getDefaultPlatformTextStyle$annotations() {
    }

    public static final PlatformTextStyle defaultPlatformTextStyle() {
        return DefaultPlatformTextStyle;
    }
}
