/*
 * Exposes one shared instance whose method forwards to Surface.lockHardwareCanvas and returns that
 * surface's hardware-accelerated Canvas.
 */
package app.core;

import android.graphics.Canvas;
import android.view.Surface;

final class HardwareCanvas {
    public static final HardwareCanvas INSTANCE = new HardwareCanvas();

    private HardwareCanvas() {}

    public final Canvas lockHardwareCanvas(Surface s) {
        return s.lockHardwareCanvas();
    }
}
