/*
 * Text span that adds a fixed horizontal skew to the paint's current skew, both when measuring and
 * when drawing, so measured width matches what is drawn.
 */
package app.core;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class SkewXSpan extends MetricAffectingSpan {
    private final float skewX;

    public SkewXSpan(float skewX) {
        this.skewX = skewX;
    }

    public final float getSkewX() {
        return skewX;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Adding rather than setting lets spans stack: a skewX of 0.25 over a paint already at
        // -0.25 leaves 0.
        textPaint.setTextSkewX(skewX + textPaint.getTextSkewX());
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        textPaint.setTextSkewX(skewX + textPaint.getTextSkewX());
    }
}
