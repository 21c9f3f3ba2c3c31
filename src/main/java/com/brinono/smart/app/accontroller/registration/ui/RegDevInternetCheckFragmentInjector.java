/*
 * Two static setters fill a RegDevInternetCheckFragment: an ApplianceManager goes into its
 * applianceRepository field and a DeviceRepository into deviceRepository. Each setter overwrites
 * one field.
 */
package com.brinono.smart.app.accontroller.registration.ui;

import app.core.ApplianceManager;
import app.core.DeviceRepository;

public final class RegDevInternetCheckFragmentInjector {
  private RegDevInternetCheckFragmentInjector() {
  }

  public static void injectApplianceRepository(RegDevInternetCheckFragment instance, ApplianceManager applianceRepository) {
    instance.applianceRepository = applianceRepository;
  }

  public static void injectDeviceRepository(RegDevInternetCheckFragment instance, DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }
}
