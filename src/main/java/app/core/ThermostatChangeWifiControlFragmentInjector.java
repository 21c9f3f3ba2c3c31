/*
 * Puts the given view model factory into a ChangeWifiFragment's factory field; nothing else is
 * set.
 */
package app.core;

public final class ThermostatChangeWifiControlFragmentInjector {
  private ThermostatChangeWifiControlFragmentInjector() {
  }

  public static void injectFactory(ChangeWifiFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
