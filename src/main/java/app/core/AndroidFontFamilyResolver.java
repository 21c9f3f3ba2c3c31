/*
 * Supplies the default font family and turns a weight and style into an Android typeface. Below
 * API level 28 the weight and style are folded into one of the built-in typeface styles, so the
 * weight is only approximated; from 28 on the default typeface is rebuilt with the exact numeric
 * weight and an italic flag.
 */
package app.core;

import android.graphics.Typeface;
import android.os.Build;

public final class AndroidFontFamilyResolver implements TypefaceProvider {
    public static final int $stable = 0;
    private final FontFamily fontFamily = FontFamily.Companion.getDefault();

    @Override
    public FontFamily getFontFamily() {
        return this.fontFamily;
    }

    @Override
    public Typeface getNativeTypeface_PYhJU0U(FontWeight fontWeight, int fontStyle, int fontSynthesis) {
        if (Build.VERSION.SDK_INT < 28) {
            return Typeface.defaultFromStyle(TypefaceStyleKt.getAndroidTypefaceStyle_FO1MlWM(fontWeight, fontStyle));
        }
        TypefaceFactory instance = TypefaceFactory.INSTANCE;
        Typeface DEFAULT = Typeface.DEFAULT;
        // Any style other than italic counts as upright here.
        boolean italic = FontStyle.equals_impl0(fontStyle, FontStyle.Companion.getItalic___LCdwA());
        return instance.create(DEFAULT, fontWeight.getWeight(), italic);
    }

}
