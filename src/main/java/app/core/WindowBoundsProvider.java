/*
 * Returns an activity's current window bounds through WindowManager.getCurrentWindowMetrics.
 */
package app.core;

import android.app.Activity;
import android.graphics.Rect;
import android.view.WindowManager;

final class WindowBoundsProvider implements WindowBoundsSource {
    /**
     * With the private constructor below, this is the only instance.
     */
    public static final WindowBoundsProvider INSTANCE = new WindowBoundsProvider();

    private WindowBoundsProvider() {
    }

    @Override // app.core.WindowBoundsSource
    public Rect currentWindowBounds(Activity activity) {
        return activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
    }
}
