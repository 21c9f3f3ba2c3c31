/*
 * Static setters for a dependency injector to call, each writing one field of an
 * AirFilterFragment: its device repository or its view-model factory.
 */
package app.core;

import app.core.DeviceViewModel.DeviceViewModelFactory;

public final class FilterSensorMembers {
  private FilterSensorMembers() {
  }

  public static void injectDeviceRepository(AirFilterFragment instance, DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectFactory(AirFilterFragment instance, DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
