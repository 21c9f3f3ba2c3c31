package app.core;

/** Ids of the view, destination and action ids that the code reads through this class. */
public final class NavHostIds {
  public static final int nav_host_device_registration_container = R.id.nav_host_device_registration_container;

  private NavHostIds() {
  }
}
