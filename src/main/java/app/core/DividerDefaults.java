/*
 * Supplies default divider styling through one shared instance: the thickness is read once from
 * the divider tokens when the class loads, while the color is looked up again on every call
 * through the composer.
 */
package app.core;

import kotlin.jvm.JvmName;

/**
 * Contains the default divider values.
 */
public final class DividerDefaults {
    public static final int $stable = 0;
    public static final DividerDefaults INSTANCE = new DividerDefaults();
    private static final float Thickness = MaterialDividerTokens.INSTANCE.getThickness_D9Ej5fM();

    private DividerDefaults() {
    }

    /**
     * Returns the default divider color.
     */
    @JvmName(name = "getColor")
    public final long getColor(
            Composer $composer, int $changed) {
        if (ComposeRuntime.isTraceInProgress()) {
            // Trace events start and end only while a trace is in progress, so the color lookup
            // runs the same way with or without tracing.
            ComposeRuntime.traceEventStart(77461041, $changed, -1, "androidx.compose.material3.DividerDefaults.<get-color> (Divider.kt:116)");
        }
        long value = ComposeLocals.getValue(MaterialDividerTokens.INSTANCE.getColor(), $composer, 6);
        if (ComposeRuntime.isTraceInProgress()) {
            ComposeRuntime.traceEventEnd();
        }
        return value;
    }

    /**
     * Returns the default divider thickness.
     */
    public final float getThickness_D9Ej5fM() {
        return Thickness;
    }
}
