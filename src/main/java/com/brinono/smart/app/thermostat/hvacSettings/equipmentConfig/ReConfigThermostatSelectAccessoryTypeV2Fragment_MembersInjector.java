/*
 * Writes the given view-model factory into the factory field of a
 * ReConfigThermostatSelectAccessoryTypeV2Fragment; the class has only this static method and a
 * private constructor.
 */
package com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig;

import app.core.DeviceViewModel;

public final class ReConfigThermostatSelectAccessoryTypeV2Fragment_MembersInjector {
  private ReConfigThermostatSelectAccessoryTypeV2Fragment_MembersInjector() {
  }

  public static void injectFactory(ReConfigThermostatSelectAccessoryTypeV2Fragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
