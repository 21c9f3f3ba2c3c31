/*
 * Copies raw resource ids from R.raw into static constants, so the rest of the code can reach them
 * through this one class. Each constant keeps the name of its resource. The class holds no state
 * and has no methods beyond its private constructor.
 */
package app;

/** Ids of the raw resources that the code reads through this class. */
public final class RawIds {
  public static final int anim_cassette = R.raw.anim_cassette;
  public static final int bluetooth_scanning = R.raw.bluetooth_scanning;
  public static final int bluetooth_scanning_theme_black = R.raw.bluetooth_scanning_theme_black;
  public static final int breez_eco_black_intro = R.raw.breez_eco_black_intro;
  public static final int breez_eco_white_intro = R.raw.breez_eco_white_intro;
  public static final int breez_lite_black_intro = R.raw.breez_lite_black_intro;
  public static final int breez_lite_white_intro = R.raw.breez_lite_white_intro;
  public static final int breez_max_black_intro = R.raw.breez_max_black_intro;
  public static final int breez_max_white_intro = R.raw.breez_max_white_intro;
  public static final int cool_max_white_intro = R.raw.cool_max_white_intro;
  public static final int edge = R.raw.edge;
  public static final int mrcoolcontroller = R.raw.mrcoolcontroller;

  /**
   * Private so the class is only used for its constants.
   */
  private RawIds() {
  }
}
