/*
 * Declares three ways to get a typeface: a named family, the default family, or an on-device font
 * looked up by name with variation settings, each with a weight and a style.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;

// Resolves platform typefaces by family, weight and style.
public interface FontFactory {
    Typeface createNamed_RetOiIg(FontFamilyItem fontFamilyItem, FontWeight weight, int style);

    Typeface createDefault_FO1MlWM(FontWeight weight, int style);

    Typeface optionalOnDeviceFontFamilyByName_78DK7lM(String fontName, FontWeight weight, int style, FontVariation.Settings variationSettings, Context context);


}
