package app.core;

/** Ids of the layout resources that the code reads through this class. */
public final class CoreLayoutIds {
  public static final int bottom_sheet_breezi_fan_speed = R.layout.bottom_sheet_breezi_fan_speed;

  private CoreLayoutIds() {
  }
}
