/*
 * Two static setters assign a LocationSensingFragment's factory and locationDao fields directly,
 * with no null checks; the private constructor prevents instances.
 */
package app.core;

public final class ThermostatLocationSensingFragment_MembersInjector {
  private ThermostatLocationSensingFragment_MembersInjector() {
  }

  public static void injectFactory(LocationSensingFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectLocationDao(LocationSensingFragment instance, LocationDao locationDao) {
    instance.locationDao = locationDao;
  }
}
