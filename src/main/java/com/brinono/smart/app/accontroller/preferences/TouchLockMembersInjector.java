/*
 * Two static setters write a device repository and a view-model factory into a
 * TouchLockMiniSplitAcFragment. Each sets one field; the class itself holds no state.
 */
package com.brinono.smart.app.accontroller.preferences;

import app.core.DeviceViewModel;
import app.core.DeviceRepository;

public final class TouchLockMembersInjector {
  private TouchLockMembersInjector() {
  }

  public static void injectDeviceRepository(TouchLockMiniSplitAcFragment instance, DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectFactory(TouchLockMiniSplitAcFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
