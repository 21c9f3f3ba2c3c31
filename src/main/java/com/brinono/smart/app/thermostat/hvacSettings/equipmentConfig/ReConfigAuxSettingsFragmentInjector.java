/*
 * Sets the view-model factory of a ReConfigAuxSettingsFragment by writing its factory field
 * directly; the class itself has a private constructor.
 */
package com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig;

import app.core.DeviceViewModel;

public final class ReConfigAuxSettingsFragmentInjector {
  private ReConfigAuxSettingsFragmentInjector() {
  }

  public static void injectFactory(ReConfigAuxSettingsFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
