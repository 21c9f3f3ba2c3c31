/*
 * Interpolator that linearly interpolates between evenly spaced sample values, where values[i] is
 * the output at input i/(n-1). The array needs at least two entries for the step size and indexes
 * to stay in range. For example, with 5 values the step is 0.25, and input 0.6 gives position 2,
 * weight 0.4, and output values[2] + 0.4*(values[3]-values[2]).
 */
package app.core;

import android.view.animation.Interpolator;

abstract class InterpolatorBase implements Interpolator {
    private final float[] mValues;
    private final float mStepSize;

    protected InterpolatorBase(float[] values) {
        mValues = values;
        mStepSize = 1F/(values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        // Inputs outside the range are clamped to exactly 0 or 1, regardless of the first and last
        // samples.
        if(input >= 1F) return 1F;
        if(input <= 0F) return 0F;

        // The min keeps position+1 inside the array when float rounding pushes the product up to
        // the last index.
        int position = Math.min((int)((mValues.length - 1) * input),
                                mValues.length - 2);

        float quantized = position * mStepSize;
        float difference = input - quantized;
        float weight = difference / mStepSize;

        return mValues[position] + weight *
               (mValues[position + 1] - mValues[position]);
    }
}
