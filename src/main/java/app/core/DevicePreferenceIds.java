package app.core;

/** Ids of the view, destination and action ids that the code reads through this class. */
public final class DevicePreferenceIds {
  public static final int ivArrow = R.id.ivArrow;
  public static final int ivIcon = R.id.ivIcon;
  public static final int tvTempUnit = R.id.tvTempUnit;
  public static final int tvTitle = R.id.tvTitle;
  public static final int vBottomSeparator = R.id.vBottomSeparator;
  public static final int viewCircle = R.id.viewCircle;

  private DevicePreferenceIds() {
  }
}
