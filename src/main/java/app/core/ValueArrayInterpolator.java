/*
 * Linearly interpolates a fraction through evenly spaced sample values, returning exactly 0 at or
 * below 0 and 1 at or above 1.
 */
package app.core;

import android.view.animation.Interpolator;

abstract class ValueArrayInterpolator implements Interpolator {

    private final float mStepSize;
    private final float[] mValues;

    public ValueArrayInterpolator(float[] values) {
        mValues = values;
        mStepSize = 1f / (mValues.length - 1);
    }

    @Override
    public float getInterpolation(float fraction) {
        if (fraction >= 1f) {
            return 1f;
        } else if (fraction <= 0f) {
            return 0f;
        } else {
            // Clamping to length-2 keeps position+1 in bounds; e.g. 5 values and fraction 0.6 give
            // position 2, step 0.25, weight 0.4.
            int position = Math.min((int) (fraction * (mValues.length - 1)), mValues.length - 2);

            final float quantized = position * mStepSize;
            final float diff = fraction - quantized;
            final float weight = diff / mStepSize;

            final float lower = mValues[position];
            final float upper = mValues[position + 1];

            return lower + weight * (upper - lower);
        }
    }
}
