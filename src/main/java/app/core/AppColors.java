package app.core;

/** Ids of the color resources that the code reads through this class. */
public final class AppColors {
  public static final int colorBgView1 = R.color.colorBgView1;

  private AppColors() {
  }
}
