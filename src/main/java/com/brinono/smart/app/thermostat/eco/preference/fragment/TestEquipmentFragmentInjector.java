/*
 * Sets the fragment's factory field to the given DeviceViewModelFactory; the class holds no state
 * and cannot be instantiated.
 */
package com.brinono.smart.app.thermostat.eco.preference.fragment;

import app.core.DeviceViewModel;

public final class TestEquipmentFragmentInjector {
  private TestEquipmentFragmentInjector() {
  }

  public static void injectFactory(TestEquipmentFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
