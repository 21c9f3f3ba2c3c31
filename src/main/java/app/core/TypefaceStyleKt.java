/*
 * Maps a font weight and style to an Android typeface style integer. Weights at or above getW600
 * count as bold, and only the italic style counts as italic.
 */
package app.core;

public abstract class TypefaceStyleKt {
   public static final kc5 getAndroidBold(kc5.a_2 companion) {
      return companion.getW600();
   }

   // Typeface style: 0 normal, 1 bold, 2 italic, 3 bold italic.
   public static final int getAndroidTypefaceStyle(boolean isBold, boolean isItalic) {
      return isItalic && isBold ? 3 : (isBold ? 1 : (isItalic ? 2 : 0));
   }

   public static final int getAndroidTypefaceStyle_FO1MlWM(kc5 fontWeight, int fontStyle) {
      boolean isItalic = false;
      boolean isBold;
      // For example, a weight equal to W600 compares as 0, so it counts as bold.
      if (fontWeight.compareTo(getAndroidBold(kc5.Companion)) >= 0) {
         isBold = true;
      } else {
         isBold = false;
      }

      if (gc5.equals_impl0(fontStyle, gc5.Companion.getItalic___LCdwA())) {
         isItalic = true;
      }

      return getAndroidTypefaceStyle(isBold, isItalic);
   }
}
