/*
 * Static helper that builds ColorSpace.Rgb.TransferParameters from the seven coefficients a
 * through g, passed in the same order.
 */
package app.core;

import android.graphics.ColorSpace;

public abstract class TransferParametersFactory {
  public static ColorSpace.Rgb.TransferParameters createTransferParameters(
      double a, double b, double c, double d, double e, double f, double g) {
    return new ColorSpace.Rgb.TransferParameters(a, b, c, d, e, f, g);
  }
}
