/*
 * Copies the given DeviceViewModelFactory into the calibration fragment's factory field; the class
 * holds no state, and its private constructor blocks instances.
 */
package com.brinono.smart.app.thermostat.eco.preference.fragment;

import app.core.DeviceViewModel.DeviceViewModelFactory;

public final class TemperatureCalibrationFragment_MembersInjector {
  private TemperatureCalibrationFragment_MembersInjector() {
  }

  public static void injectFactory(TemperatureCalibrationFragment instance, DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
