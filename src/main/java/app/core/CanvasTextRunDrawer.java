/*
 * Stateless singleton that forwards text-run drawing unchanged to Canvas.drawTextRun, passing
 * through the shaping context range and the direction flag.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;

final class CanvasTextRunDrawer {
    public static final CanvasTextRunDrawer INSTANCE = new CanvasTextRunDrawer();

    /**
     * Private so INSTANCE is the only object.
     */
    private CanvasTextRunDrawer() {
    }

    public final void drawTextRun(Canvas canvas, char[] text, int index, int count, int contextIndex, int contextCount, float x, float y, boolean isRtl, Paint paint) {
        canvas.drawTextRun(text, index, count, contextIndex, contextCount, x, y, isRtl, paint);
    }

    /**
     * Unlike the char-array overload, which takes index and count, this one takes start and end
     * offsets.
     */
    public final void drawTextRun(Canvas canvas, CharSequence text, int start, int end, int contextStart, int contextEnd, float x, float y, boolean isRtl, Paint paint) {
        canvas.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint);
    }
}
