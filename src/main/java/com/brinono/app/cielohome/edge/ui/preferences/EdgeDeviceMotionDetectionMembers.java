/*
 * Sets the DeviceViewModelFactory field of an EdgeDeviceMotionDetectionFragment. That field must
 * be visible from this package.
 */
package com.brinono.app.cielohome.edge.ui.preferences;

import app.core.DeviceViewModel;

public final class EdgeDeviceMotionDetectionMembers {
  private EdgeDeviceMotionDetectionMembers() {
  }

  public static void injectFactory(EdgeDeviceMotionDetectionFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
