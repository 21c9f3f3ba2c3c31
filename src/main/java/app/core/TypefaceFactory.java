/*
 * Stateless singleton that forwards to the platform Typeface.create overload taking a base
 * typeface, numeric weight and italic flag.
 */
package app.core;

import android.graphics.Typeface;

public final class TypefaceFactory {
    public static final int $stable = 0;

    public static final TypefaceFactory INSTANCE = new TypefaceFactory();

    private TypefaceFactory() {
    }

    public final Typeface create(Typeface typeface, int weight, boolean italic) {
        return Typeface.create(typeface, weight, italic);
    }
}
