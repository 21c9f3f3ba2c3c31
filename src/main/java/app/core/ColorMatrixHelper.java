/*
 * Copies the matrix out of a ColorMatrixColorFilter into a fresh ColorMatrix and passes its float
 * array to ColorMatrixUtils.constructor_impl, whose result is returned.
 */
package app.core;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

final class ColorMatrixHelper {
    public static final ColorMatrixHelper INSTANCE = new ColorMatrixHelper();

    private ColorMatrixHelper() {
    }

    public final float[] getColorMatrix_8unuwjk(ColorMatrixColorFilter colorFilter) {
        ColorMatrix colorMatrix = new ColorMatrix();
        // The filter fills the supplied matrix, so a new ColorMatrix is needed as the target each
        // call.
        colorFilter.getColorMatrix(colorMatrix);
        return ColorMatrixUtils.constructor_impl(colorMatrix.getArray());
    }
}
