/*
 * Copies the given DeviceViewModelFactory into the fragment's factory field; the private
 * constructor leaves only this static entry.
 */
package com.brinono.smart.app.thermostat.eco.preference.fragment;

import app.core.DeviceViewModel.DeviceViewModelFactory;

public final class HeatCoolDeltaFragmentInjector {
  private HeatCoolDeltaFragmentInjector() {
  }

  public static void injectFactory(HeatCoolDeltaFragment instance, DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
