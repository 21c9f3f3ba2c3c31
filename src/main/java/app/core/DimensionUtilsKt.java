/*
 * Interpolates linearly between two floats by a fraction and wraps the result through
 * DimensionValue.constructor_impl.
 */
package app.core;

public abstract class DimensionUtilsKt {
    public static final float lerp_jWV1Mfo(float start, float stop, float fraction) {
        return DimensionValue.constructor_impl(FloatLerpKt.lerp(start, stop, fraction));
    }
}
