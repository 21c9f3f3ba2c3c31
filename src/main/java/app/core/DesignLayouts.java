package app.core;

/** Ids of the layout resources that the code reads through this class. */
public final class DesignLayouts {
  public static final int design_bottom_navigation_item = R.layout.design_bottom_navigation_item;

  private DesignLayouts() {
  }
}
