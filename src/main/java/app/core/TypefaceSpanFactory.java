/*
 * Singleton that wraps a Typeface in a TypefaceSpan; that Typeface constructor of TypefaceSpan
 * exists only from Android API level 28.
 */
package app.core;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

final class TypefaceSpanFactory {
    public static final TypefaceSpanFactory INSTANCE = new TypefaceSpanFactory();

    private TypefaceSpanFactory() {
    }

    public final TypefaceSpan createTypefaceSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }
}
