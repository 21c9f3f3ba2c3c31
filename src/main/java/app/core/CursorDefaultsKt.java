/*
 * Exposes a constant default cursor thickness, created once from 2 through Dp.constructor_impl.
 */
package app.core;

public abstract class CursorDefaultsKt {
  private static final float DefaultCursorThickness = Dp.constructor_impl(2);

  public static final float getDefaultCursorThickness() {
    return DefaultCursorThickness;
  }
}
