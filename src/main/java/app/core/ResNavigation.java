package app.core;

/** Ids of the navigation graphs that the code reads through this class. */
public final class ResNavigation {
  public static final int nav_remote_detection = R.navigation.nav_remote_detection;
  public static final int registration_mini_split_nav = R.navigation.registration_mini_split_nav;

  private ResNavigation() {
  }
}
