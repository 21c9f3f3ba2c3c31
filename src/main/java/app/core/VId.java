package app.core;

/** Ids of the view, destination and action ids that the code reads through this class. */
public final class VId {
  public static final int preferences_nav_mini_split_container = R.id.preferences_nav_mini_split_container;

  private VId() {
  }
}
