/*
 * Interpolates between two packed ARGB colour integers for property animations. Red, green and
 * blue are blended in a gamma-2.2 linear space, and alpha is blended directly. One shared instance
 * is exposed, and the untyped evaluate casts both endpoints to Integer and delegates to the typed
 * overload.
 */
package app.core;

import android.animation.TypeEvaluator;

public class ArgbEvaluator implements TypeEvaluator {
    private static final ArgbEvaluator instance = new ArgbEvaluator();

    public static ArgbEvaluator getInstance() {
        return instance;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // A non-Integer endpoint throws ClassCastException here.
        return evaluate(fraction, (Integer) startValue, (Integer) endValue);
    }

    public Integer evaluate(float fraction, Integer startInt, Integer endInt) {
        int startColor = startInt.intValue();
        // Alpha is only normalised to 0..1 and is interpolated without any gamma conversion.
        float startA = ((float) ((startColor >> 24) & 255)) / 255.0f;
        int endColor = endInt.intValue();
        // convert the colour channels from sRGB to linear space
        float startR = (float) Math.pow((double) (((float) ((startColor >> 16) & 255)) / 255.0f), 2.2d);
        float startG = (float) Math.pow((double) (((float) ((startColor >> 8) & 255)) / 255.0f), 2.2d);
        float startB = (float) Math.pow((double) (((float) (startColor & 255)) / 255.0f), 2.2d);
        float endR = (float) Math.pow((double) (((float) ((endColor >> 16) & 255)) / 255.0f), 2.2d);
        float endG = (float) Math.pow((double) (((float) ((endColor >> 8) & 255)) / 255.0f), 2.2d);
        float endB = (float) Math.pow((double) (((float) (endColor & 255)) / 255.0f), 2.2d);
        // interpolate in linear space and convert back to sRGB
        float r = ((float) Math.pow((double) (startR + ((endR - startR) * fraction)), 0.45454545454545453d)) * 255.0f;
        float g = ((float) Math.pow((double) (startG + ((endG - startG) * fraction)), 0.45454545454545453d)) * 255.0f;
        float b = ((float) Math.pow((double) (startB + (fraction * (endB - startB))), 0.45454545454545453d)) * 255.0f;
        // Example: start alpha 0x00, end alpha 0xFF, fraction 0.5 gives 0.5 * 255 = 127.5, which
        // rounds to 128 and is shifted into the top byte.
        int a = Math.round((startA + (((((float) ((endColor >> 24) & 255)) / 255.0f) - startA) * fraction)) * 255.0f) << 24;
        // Each channel is rounded to an int in the 0..255 range for fractions in 0..1, then ORed
        // into its byte of the result.
        return Integer.valueOf((Math.round(r) << 16) | a | (Math.round(g) << 8) | Math.round(b));
    }
}
