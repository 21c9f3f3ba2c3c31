/*
 * Static factories for TextFontFamily. A list or varargs of TextFont becomes a FontListFamily,
 * with the array wrapped by Kotlin's asList, while a FontFamilyProvider becomes a
 * ProviderFontFamily.
 */
package app.core;

import java.util.List;

import kotlin.collections.ArraysKt;

public abstract class FontFamilies {
    public static final TextFontFamily FontFamily(List<? extends TextFont> fonts) {
        return new FontListFamily(fonts);
    }

    public static final TextFontFamily FontFamily(TextFont... fonts) {
        return new FontListFamily(ArraysKt.asList(fonts));
    }

    public static final TextFontFamily FontFamily(FontFamilyProvider fontFamilyProvider) {
        return new ProviderFontFamily(fontFamilyProvider);
    }
}
