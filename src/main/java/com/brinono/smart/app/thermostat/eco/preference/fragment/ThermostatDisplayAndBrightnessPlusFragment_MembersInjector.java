/*
 * Copies the given DeviceViewModelFactory into the display and brightness fragment's factory
 * field; the class keeps no state, and its private constructor leaves only this static call.
 */
package com.brinono.smart.app.thermostat.eco.preference.fragment;

import app.core.DeviceViewModel;

public final class ThermostatDisplayAndBrightnessPlusFragment_MembersInjector {
  private ThermostatDisplayAndBrightnessPlusFragment_MembersInjector() {
  }

  public static void injectFactory(ThermostatDisplayAndBrightnessPlusFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
