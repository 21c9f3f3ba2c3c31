/*
 * Stores the given DeviceViewModelFactory in the fragment's factory field; the class has no state
 * and cannot be instantiated.
 */
package com.brinono.smart.app.thermostat.eco.preference.fragment;

import app.core.DeviceViewModel;

public final class HvacSettingsFragmentMembers {
  private HvacSettingsFragmentMembers() {
  }

  public static void injectFactory(HvacSettingsFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
