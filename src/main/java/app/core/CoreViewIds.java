/*
 * Re-exports R.id values under the same names so code in the package reads view ids from one
 * holder class. Each field holds exactly the R.id value of the same name, and the class keeps no
 * state.
 */
package app.core;

/** Ids of the view, destination and action ids that the code reads through this class. */
public final class CoreViewIds {
  public static final int btnCancel = R.id.btnCancel;
  public static final int btnFanAuto = R.id.btnFanAuto;
  public static final int btnFanOn = R.id.btnFanOn;
  public static final int btnNext = R.id.btnNext;
  public static final int cardAuto = R.id.cardAuto;
  public static final int cardFanSlider = R.id.cardFanSlider;
  public static final int grpFanSlider = R.id.grpFanSlider;
  public static final int ivHighSpeed = R.id.ivHighSpeed;
  public static final int ivLowSpeed = R.id.ivLowSpeed;
  public static final int ivSelectedFanSpeed = R.id.ivSelectedFanSpeed;
  public static final int sliderFanSpeed = R.id.sliderFanSpeed;
  public static final int toggleGrpAction = R.id.toggleGrpAction;
  public static final int tvContent = R.id.tvContent;
  public static final int tvFanAutoRunning = R.id.tvFanAutoRunning;
  public static final int tvFanSpeed = R.id.tvFanSpeed;
  public static final int tvSelectedFanSpeed = R.id.tvSelectedFanSpeed;
  public static final int tvTitle = R.id.tvTitle;

  /**
   * Private so the class is never instantiated; only its static fields are read.
   */
  private CoreViewIds() {
  }
}
