/*
 * Blends two shadows: color, offset and blur radius each interpolate by the same fraction, and the
 * three results build a new Shadow.
 */
package app.core;

public abstract class ShadowInterpolator {
    public static final Shadow lerp(Shadow start, Shadow stop, float fraction) {
        return new Shadow(ArgbColor.lerp_jxsXWHM(start.getColor_0d7_KjU(), stop.getColor_0d7_KjU(), fraction), OffsetLerp.lerp_Wko1d7g(start.getOffset_F1C5BW0(), stop.getOffset_F1C5BW0(), fraction), FloatLerpKt.lerp(start.getBlurRadius(), stop.getBlurRadius(), fraction), null);
    }
}
