/*
 * Two static setters write a device repository and a view-model factory into a
 * DeviceNameV2MiniSplitAcFragment. Each sets one field and is independent of the other.
 */
package com.brinono.smart.app.accontroller.preferences;

import app.core.DeviceRepository;
import app.core.DeviceViewModel;

public final class DeviceNameV2MembersInjector {
  private DeviceNameV2MembersInjector() {
  }

  public static void injectDeviceRepository(DeviceNameV2MiniSplitAcFragment instance, DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectFactory(DeviceNameV2MiniSplitAcFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
