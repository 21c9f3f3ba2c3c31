/*
 * One static setter assigns the fragment's factory field; the private constructor prevents
 * instances.
 */
package app.core;

import app.core.DeviceViewModel.DeviceViewModelFactory;

public final class ThermostatPresetFragment2_MembersInjector {
  private ThermostatPresetFragment2_MembersInjector() {
  }

  public static void injectFactory(ThermostatPresetFragment2 instance, DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
