/*
 * Sets a ReConfigHumiditySettingFragment's factory field to the given view-model factory; the
 * class holds just that one static method.
 */
package com.brinono.smart.app.thermostat.hvacSettings.humidity;

import app.core.DeviceViewModel;

public final class ReConfigHumiditySettingFragment_MembersInjector {
  private ReConfigHumiditySettingFragment_MembersInjector() {
  }

  public static void injectFactory(ReConfigHumiditySettingFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
