/*
 * Sets the fragment's factory field to the given DeviceViewModelFactory; the class holds no state
 * and cannot be instantiated.
 */
package com.brinono.smart.app.thermostat.changewifi;

import app.core.DeviceViewModel;

public final class ConfigWifiLastStepFragmentInjector {
  private ConfigWifiLastStepFragmentInjector() {
  }

  public static void injectFactory(ConfigWifiLastStepFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
