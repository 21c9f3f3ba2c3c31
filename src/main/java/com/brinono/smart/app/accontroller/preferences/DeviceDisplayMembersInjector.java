/*
 * Two static setters write a device repository and a view-model factory into the matching fields
 * of a DeviceDisplayMiniSplitAcFragment. Each sets one field, and a second call replaces the
 * earlier value.
 */
package com.brinono.smart.app.accontroller.preferences;

import app.core.DeviceRepository;
import app.core.DeviceViewModel;

public final class DeviceDisplayMembersInjector {
  private DeviceDisplayMembersInjector() {
  }

  public static void injectDeviceRepository(DeviceDisplayMiniSplitAcFragment instance, DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectFactory(DeviceDisplayMiniSplitAcFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
