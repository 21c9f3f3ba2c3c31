/*
 * Sets the DeviceViewModelFactory field of an EdgeDeviceFactoryResetFragment. That field must be
 * visible from this package.
 */
package com.brinono.app.cielohome.edge.ui.preferences;

import app.core.DeviceViewModel;

public final class EdgeDeviceFactoryResetMembers {
  private EdgeDeviceFactoryResetMembers() {
  }

  public static void injectFactory(EdgeDeviceFactoryResetFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
