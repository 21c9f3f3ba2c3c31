/*
 * Three static setters write an ApplianceManager, a DeviceRepository and a view-model factory into
 * the matching fields of a MiniSplitSuggestedAppliance. Each sets one field, in any order, and the
 * class keeps no state.
 */
package com.brinono.smart.app.accontroller.remote.fragments;

import app.core.ApplianceManager;
import app.core.DeviceViewModel;
import app.core.DeviceRepository;

public final class MiniSplitSuggestedApplianceInjector {
  private MiniSplitSuggestedApplianceInjector() {
  }

  public static void injectApplianceRepository(MiniSplitSuggestedAppliance instance, ApplianceManager applianceRepository) {
    instance.applianceRepository = applianceRepository;
  }

  public static void injectDeviceRepository(MiniSplitSuggestedAppliance instance, DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectFactory(MiniSplitSuggestedAppliance instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
