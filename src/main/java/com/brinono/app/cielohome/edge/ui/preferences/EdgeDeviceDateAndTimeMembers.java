/*
 * Sets the DeviceViewModelFactory field of an EdgeDeviceDateAndTimeFragment. That field must be
 * visible from this package.
 */
package com.brinono.app.cielohome.edge.ui.preferences;

import app.core.DeviceViewModel;

public final class EdgeDeviceDateAndTimeMembers {
  private EdgeDeviceDateAndTimeMembers() {
  }

  public static void injectFactory(EdgeDeviceDateAndTimeFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
