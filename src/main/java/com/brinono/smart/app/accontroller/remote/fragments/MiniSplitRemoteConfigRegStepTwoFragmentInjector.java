/*
 * Five static setters each write one dependency into a MiniSplitRemoteConfigRegStepTwoFragment:
 * the appliance manager, the codes-rules repository, the device repository, the view-model factory
 * and the group DAO. None reads another field, so they may run in any order. Each overwrites its
 * field, so a repeated call replaces the earlier value.
 */
package com.brinono.smart.app.accontroller.remote.fragments;

import com.brinono.smart.app.core.repository.CodesRulesRepository;
import app.core.DeviceRepository;
import app.core.GroupDao;
import app.core.ApplianceManager;
import app.core.DeviceViewModel;

public final class MiniSplitRemoteConfigRegStepTwoFragmentInjector {
  private MiniSplitRemoteConfigRegStepTwoFragmentInjector() {
  }

  /**
   * The field named applianceRepository takes an ApplianceManager.
   */
  public static void injectApplianceRepository(MiniSplitRemoteConfigRegStepTwoFragment instance, ApplianceManager applianceRepository) {
    instance.applianceRepository = applianceRepository;
  }

  public static void injectCodesRulesRepository(MiniSplitRemoteConfigRegStepTwoFragment instance, CodesRulesRepository codesRulesRepository) {
    instance.codesRulesRepository = codesRulesRepository;
  }

  public static void injectDeviceRepository(MiniSplitRemoteConfigRegStepTwoFragment instance, DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectFactory(MiniSplitRemoteConfigRegStepTwoFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectGroupDao(MiniSplitRemoteConfigRegStepTwoFragment instance, GroupDao groupDao) {
    instance.groupDao = groupDao;
  }
}
