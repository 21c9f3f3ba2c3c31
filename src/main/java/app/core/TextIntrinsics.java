/*
 * Supplies the minimum and maximum intrinsic text widths; fonts count as not stale unless an
 * implementation overrides the default.
 */
package app.core;

public interface TextIntrinsics {
    float getMinIntrinsicWidth();
    float getMaxIntrinsicWidth();
    default boolean getHasStaleResolvedFonts() {
        return false;
    }
}
