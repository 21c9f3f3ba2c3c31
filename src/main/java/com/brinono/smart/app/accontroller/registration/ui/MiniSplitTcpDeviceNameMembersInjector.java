/*
 * Two static setters fill a MiniSplitTcpDeviceNameFragment: an ApplianceManager goes into its
 * applianceRepository field and a DeviceRepository into deviceRepository. Each setter sets one
 * field and holds no state.
 */
package com.brinono.smart.app.accontroller.registration.ui;

import app.core.ApplianceManager;
import app.core.DeviceRepository;

public final class MiniSplitTcpDeviceNameMembersInjector {
  private MiniSplitTcpDeviceNameMembersInjector() {
  }

  public static void injectApplianceRepository(MiniSplitTcpDeviceNameFragment instance, ApplianceManager applianceRepository) {
    instance.applianceRepository = applianceRepository;
  }

  public static void injectDeviceRepository(MiniSplitTcpDeviceNameFragment instance, DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }
}
