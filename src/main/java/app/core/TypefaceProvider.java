/*
 * Font family provider that also builds a platform Typeface from a weight and style flags.
 */
package app.core;

import android.graphics.Typeface;

public interface TypefaceProvider extends FontFamilyProvider {
   @Override
   FontFamily getFontFamily();

   Typeface getNativeTypeface_PYhJU0U(FontWeight fontWeight, int styleFlags, int optionFlags);
}
