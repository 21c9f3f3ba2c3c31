/*
 * Singleton holder with one static helper that turns off bounds-based width measurement on a
 * StaticLayout.Builder. @JvmStatic lets Java callers use it as a plain static method.
 */
package app.core;

import android.text.StaticLayout;

import kotlin.jvm.JvmStatic;

final class LayoutBuilderHelper {
    public static final LayoutBuilderHelper INSTANCE = new LayoutBuilderHelper();

    private LayoutBuilderHelper() {
    }

    @JvmStatic
    public static final void disableUseBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
