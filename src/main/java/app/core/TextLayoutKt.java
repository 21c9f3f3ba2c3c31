/*
 * Computes final line and width limits for text layout from a wrap flag, an overflow mode and a
 * measured width. finalConstraints builds on finalMaxWidth, which with finalMaxLines consults
 * isEllipsis.
 */
package app.core;

import kotlin.ranges.RangesKt;

public abstract class TextLayoutKt{

   /**
    * True for end, start and middle ellipsis overflow; any other value gives false.
    */
   public static final boolean isEllipsis_MW5_ApA(int overflow) {
	  TextOverflow.Companion companion = TextOverflow.Companion;
	  return TextOverflow.equals_impl0(overflow, companion.getEllipsis_gIe3tQ8()) || TextOverflow.equals_impl0(overflow, companion.getStartEllipsis_gIe3tQ8()) || TextOverflow.equals_impl0(overflow, companion.getMiddleEllipsis_gIe3tQ8());
   }

   public static final int finalMaxLines_xdlQI24(boolean wrap, int overflow, int maxLines) {
	  // Example: wrap false with ellipsis gives 1 line; wrap true with maxLines 0 also gives 1,
	  // via coerceAtLeast.
	  return (wrap || !isEllipsis_MW5_ApA(overflow)) ? RangesKt.coerceAtLeast(maxLines, 1) : 1;
   }

   public static final int finalMaxWidth_tfFHcEY(long constraints, boolean wrap, int overflow, float width) {
	  // Unbounded when neither wrapping nor ellipsizing, or when constraints lack bounded width.
	  // Example: min 0, max 200, width 150.2 ceils to 151.
	  int maxWidth = ((!wrap && !isEllipsis_MW5_ApA(overflow)) || !Constraints.getHasBoundedWidth_impl(constraints)) ? Integer.MAX_VALUE : Constraints.getMaxWidth_impl(constraints);
	  return (Constraints.getMinWidth_impl(constraints) == maxWidth) ? maxWidth : RangesKt.coerceIn(PixelRounding.ceilToIntPx(width), Constraints.getMinWidth_impl(constraints), maxWidth);
   }

   public static final long finalConstraints_tfFHcEY(long constraints, boolean wrap, int overflow, float width) {
	  // Min width and height are zero; max height passes through unchanged.
	  return Constraints.Companion.fitPrioritizingWidth_Zbe2FdA(0, finalMaxWidth_tfFHcEY(constraints, wrap, overflow, width), 0, Constraints.getMaxHeight_impl(constraints));
   }
}
