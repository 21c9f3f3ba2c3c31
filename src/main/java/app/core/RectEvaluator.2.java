/*
 * Animator evaluator that moves each edge of a rectangle linearly between start and end by the
 * fraction. It returns a fresh Rect, or overwrites the Rect given to the constructor.
 */
package app.core;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

class RectEvaluator implements TypeEvaluator<Rect> {
    private Rect mRect;

    RectEvaluator() { }

    RectEvaluator(Rect reuseRect) { mRect = reuseRect; }

    @Override
    public Rect evaluate(float fraction, Rect startValue, Rect endValue) {
        // The cast truncates toward zero. For example, an edge going from 10 to 0 at fraction 0.25
        // gives 10 + (int)(-2.5) = 8.
        int left = startValue.left + (int)((endValue.left - startValue.left) * fraction);
        int top = startValue.top + (int)((endValue.top - startValue.top) * fraction);
        int right = startValue.right + (int)((endValue.right - startValue.right) * fraction);
        int bottom = startValue.bottom + (int)((endValue.bottom - startValue.bottom) * fraction);
        // With a reused rect, every result is the same object, so an earlier returned value
        // changes on the next call.
        if (mRect == null) {
            return new Rect(left, top, right, bottom);
        } else {
            mRect.set(left, top, right, bottom);
            return mRect;
        }
    }

}
