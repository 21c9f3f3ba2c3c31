/*
 * Static helpers that pass straight to Canvas.saveLayerAlpha and return its save count, plus a
 * callback type that draws onto a canvas.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.RectF;

public class CanvasLayers {
    private CanvasLayers() {}
    /**
     * Pass the returned count to restoreToCount to remove the layer.
     */
    public static int saveLayerAlpha(Canvas canvas, RectF bounds, int alpha) {
        return canvas.saveLayerAlpha(bounds, alpha);
    }

    public static int saveLayerAlpha(Canvas canvas, float left, float top, float right, float bottom, int alpha) {
        return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
    }

    public interface DrawAction {
        void run(Canvas canvas);
    }
}
