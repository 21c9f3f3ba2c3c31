/*
 * TypeEvaluator that moves each edge of a Rect linearly from its start value to its end value,
 * writing every result into the one Rect passed to the constructor.
 */
package app.core;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public class RectEvaluator implements TypeEvaluator {
    private final Rect rect;

    public RectEvaluator(Rect reuseRect) {
        rect = reuseRect;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return evaluate(fraction, (Rect) startValue, (Rect) endValue);
    }

    /**
     * Each edge is start + (int)((end - start) * fraction), truncated toward zero. For left going
     * from 0 to 10 at fraction 0.25, 2.5 truncates to 2. The same Rect instance is returned on
     * every call, so callers must copy it before the next evaluate.
     */
    public Rect evaluate(float fraction, Rect startValue, Rect endValue) {
        rect.set(startValue.left + ((int) ((endValue.left - startValue.left) * fraction)), startValue.top + ((int) ((endValue.top - startValue.top) * fraction)), startValue.right + ((int) ((endValue.right - startValue.right) * fraction)), startValue.bottom + ((int) ((endValue.bottom - startValue.bottom) * fraction)));
        return this.rect;
    }
}
