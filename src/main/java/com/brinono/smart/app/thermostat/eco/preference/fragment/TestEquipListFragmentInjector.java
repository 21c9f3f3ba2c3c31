/*
 * Assigns the given DeviceViewModelFactory to the fragment's factory field; the class holds no
 * state and cannot be instantiated.
 */
package com.brinono.smart.app.thermostat.eco.preference.fragment;

import app.core.DeviceViewModel;

public final class TestEquipListFragmentInjector {
  private TestEquipListFragmentInjector() {
  }

  public static void injectFactory(TestEquipListFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
