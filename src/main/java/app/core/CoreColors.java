package app.core;

/** Ids of the color resources that the code reads through this class. */
public final class CoreColors {
  public static final int colorPrimary = R.color.colorPrimary;

  private CoreColors() {
  }
}
