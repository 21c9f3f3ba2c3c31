/*
 * Static setter that stores a view-model factory in a RegSelectIndoorTypeOneFragment's factory
 * field; the class holds no state.
 */
package com.brinono.smart.app.accontroller.registration.ui;

import app.core.DeviceViewModel;

public final class RegSelectIndoorTypeOneFragmentInjector {
  private RegSelectIndoorTypeOneFragmentInjector() {
  }

  public static void injectFactory(RegSelectIndoorTypeOneFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
