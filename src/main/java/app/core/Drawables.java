package app.core;

/** Ids of the drawable resources that the code reads through this class. */
public final class Drawables {
  public static final int ic_dialer_dot = R.drawable.ic_dialer_dot;
  public static final int ic_dialer_dot_cool = R.drawable.ic_dialer_dot_cool;
  public static final int ic_dialer_dot_heat = R.drawable.ic_dialer_dot_heat;
  public static final int transparentimage = R.drawable.transparentimage;

  private Drawables() {
  }
}
