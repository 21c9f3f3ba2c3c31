/*
 * Sets the DeviceViewModelFactory field of an EdgeDeviceScreenLockFragment. That field must be
 * visible from this package.
 */
package com.brinono.app.cielohome.edge.ui.preferences;

import app.core.DeviceViewModel;

public final class EdgeDeviceScreenLockMembers {
  private EdgeDeviceScreenLockMembers() {
  }

  public static void injectFactory(EdgeDeviceScreenLockFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
