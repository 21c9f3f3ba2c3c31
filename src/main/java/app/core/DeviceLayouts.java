package app.core;

/** Ids of the layout resources that the code reads through this class. */
public final class DeviceLayouts {
  public static final int adapter_device_preferences = R.layout.adapter_device_preferences;

  private DeviceLayouts() {
  }
}
