/*
 * Forwards the line-spacing-from-fallbacks setting to a StaticLayout.Builder through a static,
 * Kotlin-annotated helper; the singleton INSTANCE holds no state.
 */
package app.core;

import android.text.StaticLayout;

import kotlin.jvm.JvmStatic;

final class StaticLayoutHelper {
    public static final StaticLayoutHelper INSTANCE = new StaticLayoutHelper();

    private StaticLayoutHelper() {
    }

    @JvmStatic
    public static final void setUseLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean useLineSpacingFromFallbacks) {
        builder.setUseLineSpacingFromFallbacks(useLineSpacingFromFallbacks);
    }
}
