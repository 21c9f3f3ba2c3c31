package app.core;

/** Ids of the color resources that the code reads through this class. */
public final class Colors {
  public static final int black = R.color.black;
  public static final int colorBgView1 = R.color.colorBgView1;
  public static final int colorPrimary = R.color.colorPrimary;
  public static final int color_arc_thermostat = R.color.color_arc_thermostat;
  public static final int color_progress = R.color.color_progress;
  public static final int heading_color = R.color.heading_color;
  public static final int heading_detail_color = R.color.heading_detail_color;
  public static final int heading_sub_color = R.color.heading_sub_color;
  public static final int transparent = R.color.transparent;
  public static final int unSelectedSegColorBg = R.color.unSelectedSegColorBg;
  public static final int white = R.color.white;

  private Colors() {
  }
}
