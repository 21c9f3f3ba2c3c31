package com.brinono.smart.app.accontroller.preferences;

import core.CtrlDeviceViewModel;
import core.DeviceRepository;

public final class TouchLockMembersInjector {
  private TouchLockMembersInjector() {
  }

  public static void injectDeviceRepository(TouchLockMiniSplitAcFragment instance, DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectFactory(TouchLockMiniSplitAcFragment instance, CtrlDeviceViewModel.ViewModelFactory factory) {
    instance.factory = factory;
  }
}
