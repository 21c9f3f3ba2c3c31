/*
 * A text span that sets a fixed letter spacing on the TextPaint both when text is measured and
 * when it is drawn.
 */
package app.core;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public static final int $stable = 8;
    private final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    public final float getLetterSpacing() {
        return this.letterSpacing;
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        // The value is in ems, as TextPaint.setLetterSpacing expects, so 0.1 adds a tenth of the
        // text size between letters.
        textPaint.setLetterSpacing(this.letterSpacing);
    }

    @Override // android.text.style.MetricAffectingSpan
    public void updateMeasureState(TextPaint textPaint) {
        // Setting the same value here keeps measured widths in line with what updateDrawState
        // paints.
        textPaint.setLetterSpacing(this.letterSpacing);
    }
}
