/*
 * Two static setters write a device repository and a view-model factory into a
 * MaxScreenDisplayMiniSplitAcFragment. Each overwrites one field, so the two may run in either
 * order.
 */
package com.brinono.smart.app.accontroller.preferences;

import app.core.DeviceRepository;
import app.core.DeviceViewModel;

public final class MaxScreenDisplayMiniSplitAcFragment_MembersInjector {
  private MaxScreenDisplayMiniSplitAcFragment_MembersInjector() {
  }

  public static void injectDeviceRepository(MaxScreenDisplayMiniSplitAcFragment instance, DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectFactory(MaxScreenDisplayMiniSplitAcFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
