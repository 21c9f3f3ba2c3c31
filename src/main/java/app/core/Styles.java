package app.core;

/** Ids of the style resources that the code reads through this class. */
public final class Styles {
  public static final int style_txt_13_new = R.style.style_txt_13_new;

  private Styles() {
  }
}
