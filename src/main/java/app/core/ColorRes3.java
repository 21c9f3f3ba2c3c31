package app.core;

/** Ids of the color resources that the code reads through this class. */
public final class ColorRes3 {
  public static final int black = R.color.black;
  public static final int btn_theme_color = R.color.btn_theme_color;
  public static final int heading_color = R.color.heading_color;
  public static final int red_medium = R.color.red_medium;
  public static final int white = R.color.white;

  private ColorRes3() {
  }
}
