package app.core;

/** Ids of the navigation graphs that the code reads through this class. */
public final class NavRes {
  public static final int nav_ac_preferences_control = R.navigation.nav_ac_preferences_control;

  private NavRes() {
  }
}
