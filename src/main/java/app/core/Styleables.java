/*
 * Exposes the ThermostatRangeSeekArc attribute array and its indices from R.styleable under one
 * class. Each index picks one value, such as trs_min or trs_max, out of a TypedArray obtained with
 * that array.
 */
package app.core;

/** Ids of the styleable attribute arrays and their indices that the code reads through this class. */
public final class Styleables {
  /**
   * Pass this array to obtainStyledAttributes before using any index below.
   */
  public static final int[] ThermostatRangeSeekArc = R.styleable.ThermostatRangeSeekArc;
  public static final int ThermostatRangeSeekArc_trs_arcColor = R.styleable.ThermostatRangeSeekArc_trs_arcColor;
  public static final int ThermostatRangeSeekArc_trs_arcWidth = R.styleable.ThermostatRangeSeekArc_trs_arcWidth;
  public static final int ThermostatRangeSeekArc_trs_left_progress = R.styleable.ThermostatRangeSeekArc_trs_left_progress;
  public static final int ThermostatRangeSeekArc_trs_max = R.styleable.ThermostatRangeSeekArc_trs_max;
  public static final int ThermostatRangeSeekArc_trs_min = R.styleable.ThermostatRangeSeekArc_trs_min;
  public static final int ThermostatRangeSeekArc_trs_nob_height = R.styleable.ThermostatRangeSeekArc_trs_nob_height;
  public static final int ThermostatRangeSeekArc_trs_nob_size = R.styleable.ThermostatRangeSeekArc_trs_nob_size;
  public static final int ThermostatRangeSeekArc_trs_progressColor = R.styleable.ThermostatRangeSeekArc_trs_progressColor;
  public static final int ThermostatRangeSeekArc_trs_progressWidth = R.styleable.ThermostatRangeSeekArc_trs_progressWidth;
  public static final int ThermostatRangeSeekArc_trs_right_progress = R.styleable.ThermostatRangeSeekArc_trs_right_progress;

  /**
   * Holds only constants, so it cannot be instantiated.
   */
  private Styleables() {
  }
}
