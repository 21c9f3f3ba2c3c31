/*
 * Text span that keeps a fixed letter spacing, given in the same units as the paint's text size.
 * On every measure and every draw it converts that spacing to the em-based value
 * TextPaint.setLetterSpacing expects. Because the conversion uses the current size, the visible
 * gap stays the same whatever size the text has.
 */
package app.core;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan2 extends MetricAffectingSpan {
    public static final int $stable = 8;
    private final float letterSpacing;

    public LetterSpacingSpan2(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    private final void updatePaint(TextPaint textPaint) {
        // Effective em width: for example, a spacing of 2 at size 20 and scale 1 gives 2 / 20 =
        // 0.1 em.
        float textSize = textPaint.getTextSize() * textPaint.getTextScaleX();
        // A zero size would divide by zero, so the paint's existing spacing is left unchanged.
        if (textSize != 0.0f) {
            textPaint.setLetterSpacing(this.letterSpacing / textSize);
        }
    }

    public final float getLetterSpacing() {
        return this.letterSpacing;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        updatePaint(textPaint);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        updatePaint(textPaint);
    }
}
