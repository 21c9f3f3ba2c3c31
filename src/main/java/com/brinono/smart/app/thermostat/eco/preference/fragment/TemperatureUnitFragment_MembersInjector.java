/*
 * Stores the given DeviceViewModelFactory in the unit fragment's factory field; the class has no
 * state and no callable constructor.
 */
package com.brinono.smart.app.thermostat.eco.preference.fragment;

import app.core.DeviceViewModel;

public final class TemperatureUnitFragment_MembersInjector {
  private TemperatureUnitFragment_MembersInjector() {
  }

  public static void injectFactory(TemperatureUnitFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
