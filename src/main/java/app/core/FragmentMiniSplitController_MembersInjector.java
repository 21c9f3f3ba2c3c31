/*
 * Static setters that write dependencies into package-visible fields of MiniSplitControlFragment3,
 * one setter per field, for an injector to call on an existing instance.
 */
package app.core;

import com.brinono.smart.app.core.repository.CodesRulesRepository;
/**
 * Has no state. Each method is a single assignment with no null check, so a null argument is
 * stored as is.
 */
public final class FragmentMiniSplitController_MembersInjector {
  /**
   * Private, so the class is used only through its static methods.
   */
  private FragmentMiniSplitController_MembersInjector() {
  }

  public static void injectApplianceRepository(MiniSplitControlFragment3 instance, ApplianceManager applianceRepository) {
    instance.applianceRepository = applianceRepository;
  }

  public static void injectCodesRulesRepository(MiniSplitControlFragment3 instance, CodesRulesRepository codesRulesRepository) {
    instance.codesRulesRepository = codesRulesRepository;
  }

  public static void injectDeviceRepository(MiniSplitControlFragment3 instance, DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  /**
   * Sets the factory the fragment uses to create its DeviceViewModel.
   */
  public static void injectFactory(MiniSplitControlFragment3 instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectScheduleRepository(MiniSplitControlFragment3 instance, ScheduleRepository scheduleRepository) {
    instance.scheduleRepository = scheduleRepository;
  }
}
