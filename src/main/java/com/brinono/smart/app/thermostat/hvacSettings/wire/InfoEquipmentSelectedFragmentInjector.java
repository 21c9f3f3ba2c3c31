/*
 * Sets an InfoEquipmentSelectedFragment's factory field to the given view-model factory through
 * one static method; its constructor is private.
 */
package com.brinono.smart.app.thermostat.hvacSettings.wire;

import app.core.DeviceViewModel;

public final class InfoEquipmentSelectedFragmentInjector {
  private InfoEquipmentSelectedFragmentInjector() {
  }

  public static void injectFactory(InfoEquipmentSelectedFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
