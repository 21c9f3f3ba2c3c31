/*
 * Writes the given view-model factory straight into a ReConfigEquipmentDetectedInfo's factory
 * field; the private constructor leaves only the static method.
 */
package com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig;

import app.core.DeviceViewModel;

public final class ReConfigEquipmentDetectedInfoInjector {
  private ReConfigEquipmentDetectedInfoInjector() {
  }

  public static void injectFactory(ReConfigEquipmentDetectedInfo instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
