/*
 * Static setter that stores a view-model factory in an AcResetMiniSplitFragment's factory field;
 * the private constructor blocks instances.
 */
package com.brinono.smart.app.accontroller.preferences.support;

import app.core.DeviceViewModel;

public final class AcResetMiniSplitFragment_MembersInjector {
  private AcResetMiniSplitFragment_MembersInjector() {
  }

  public static void injectFactory(AcResetMiniSplitFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
