/*
 * Sentinel gamma values marking PQ-like and HLG-like transfer functions, plus a test for them.
 */
package app.core;

public abstract class HdrTransferTypes {

  public static final double TypePQish = -2.0;

  public static final double TypeHLGish = -3.0;

  static final boolean isSpecialG(double g) {
    return g == TypePQish || g == TypeHLGish;
  }
}
