/*
 * Static setter that stores a view-model factory in a CalibrateTemperatureMiniSplitAcFragment's
 * factory field; the class holds no state.
 */
package com.brinono.smart.app.accontroller.preferences;

import app.core.DeviceViewModel;

public final class CalibrateTemperatureMembersInjector {
  private CalibrateTemperatureMembersInjector() {
  }

  public static void injectFactory(CalibrateTemperatureMiniSplitAcFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
