package app.core;

/** Ids of the view, destination and action ids that the code reads through this class. */
public final class NavigationIds {
  public static final int actionChangeWifiStepFour = R.id.actionChangeWifiStepFour;
  public static final int navThermostatChangeWifiContainer = R.id.navThermostatChangeWifiContainer;

  private NavigationIds() {
  }
}
