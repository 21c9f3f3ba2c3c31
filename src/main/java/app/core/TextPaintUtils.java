/*
 * Sets a paint's alpha from a fraction clamped to 0..1 and scaled by 255, e.g. 0.5 gives 128; NaN
 * leaves the paint unchanged.
 */
package app.core;

import android.text.TextPaint;

public abstract class TextPaintUtils {

    public static final void setAlpha(final TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            if (alpha < 0.0F) {
                alpha = 0.0F;
            }
            paint.setAlpha(Math.round((alpha > 1.0F ? 1.0F : alpha) * 255));
        }
    }
}
