/*
 * Wraps the platform's ColorSpace.Rgb constructor in a static call and forwards every argument
 * unchanged.
 */
package app.core;

import android.graphics.ColorSpace;

import java.util.function.DoubleUnaryOperator;

public abstract class ColorSpaceFactoryKt {
    /**
     * Any validation is left to the platform constructor, which rejects a range where min is not
     * below max.
     */
    public static ColorSpace.Rgb createRgbColorSpace(String name, float[] rgbPrimaries, float[] whitePoint, DoubleUnaryOperator oetf, DoubleUnaryOperator eotf, float min, float max) {
        return new ColorSpace.Rgb(name, rgbPrimaries, whitePoint, oetf, eotf, min, max);
    }
}
