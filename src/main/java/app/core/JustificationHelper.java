/*
 * Holds a single shared instance and a static helper that passes a justification mode unchanged to
 * a StaticLayout builder.
 */
package app.core;

import android.text.StaticLayout;

import kotlin.jvm.JvmStatic;

final class JustificationHelper {
    public static final JustificationHelper INSTANCE = new JustificationHelper();

    private JustificationHelper() {
    }

    @JvmStatic
    public static final void setJustificationMode(StaticLayout.Builder builder, int mode) {
        builder.setJustificationMode(mode);
    }
}
