/*
 * Lets SyncDeviceFragment receive its applianceRepository and factory by plain field assignment;
 * each static method sets one field on the instance it is given.
 */
package app.core;

public final class FragmentSyncDevice_MembersInjector {
  private FragmentSyncDevice_MembersInjector() {
  }

  public static void injectApplianceRepository(SyncDeviceFragment instance, ApplianceManager applianceRepository) {
    instance.applianceRepository = applianceRepository;
  }

  public static void injectFactory(SyncDeviceFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
