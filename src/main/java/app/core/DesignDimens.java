package app.core;

/** Ids of the dimension resources that the code reads through this class. */
public final class DesignDimens {
  public static final int design_bottom_navigation_margin = R.dimen.design_bottom_navigation_margin;

  private DesignDimens() {
  }
}
