/*
 * Singleton that forwards to the handwriting gesture metrics of the given `ViewConfiguration`, so
 * callers can reach them through one object; it holds no state of its own.
 */
package app.core;

import android.view.ViewConfiguration;

final class HandwritingConfig {

    /**
     * The only instance, since the constructor is private.
     */
    public static final HandwritingConfig INSTANCE = new HandwritingConfig();

    private HandwritingConfig() {
    }

    /**
     * Result is in pixels scaled for the display that the configuration belongs to.
     */
    public final float getScaledHandwritingGestureLineMargin(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHandwritingGestureLineMargin();
    }

    public final float getScaledHandwritingSlop(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHandwritingSlop();
    }
}
