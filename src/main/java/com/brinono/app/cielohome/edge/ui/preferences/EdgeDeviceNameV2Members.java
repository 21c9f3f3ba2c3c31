/*
 * Sets the DeviceRepository and DeviceViewModelFactory fields of an EdgeDeviceNameV2Fragment, one
 * static method each. The two calls are independent and may run in either order.
 */
package com.brinono.app.cielohome.edge.ui.preferences;

import app.core.DeviceRepository;
import app.core.DeviceViewModel;

public final class EdgeDeviceNameV2Members {
  private EdgeDeviceNameV2Members() {
  }

  public static void injectDeviceRepository(EdgeDeviceNameV2Fragment instance, DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectFactory(EdgeDeviceNameV2Fragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
