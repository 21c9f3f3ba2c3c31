/*
 * Returns a fresh, unconfigured LineBreakConfig.Builder on each call.
 */
package app.core;

import android.graphics.text.LineBreakConfig;

public abstract class LineBreakConfigFactory {
    public static LineBreakConfig.Builder newBuilder() {
        return new LineBreakConfig.Builder();
    }
}
