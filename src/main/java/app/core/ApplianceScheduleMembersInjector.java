/*
 * Fills the dependency fields of an ApplianceScheduleFragment from four providers held since
 * construction. A caller obtains the injector through create, and each injectMembers call asks
 * every provider for one value and writes it into the fragment. The Android injector is set first,
 * through the InjectingFragmentMembersInjector helper, and then the schedule, device and appliance
 * repositories through this class's own static setters. Those setters can also be called on their
 * own to set one field without touching the rest.
 */
package app.core;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;

public final class ApplianceScheduleMembersInjector implements MembersInjector<ApplianceScheduleFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<ApplianceRepository> applianceRepositoryProvider;

  private ApplianceScheduleMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ApplianceRepository> applianceRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.applianceRepositoryProvider = applianceRepositoryProvider;
  }

  /**
   * Only way to build the injector, since the constructor is private; the four providers are kept
   * in the same order they are passed.
   */
  public static MembersInjector<ApplianceScheduleFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ApplianceRepository> applianceRepositoryProvider) {
    return new
        ApplianceScheduleMembersInjector(androidInjectorProvider, scheduleRepositoryProvider, deviceRepositoryProvider, applianceRepositoryProvider);
  }

  /**
   * Writes straight into the fragment field, so that field must be visible from this package;
   * whatever value is passed, including null, is stored unchecked.
   */
  public static void injectApplianceRepository(ApplianceScheduleFragment instance, ApplianceRepository applianceRepository) {
    instance.applianceRepository = applianceRepository;
  }

  public static void injectDeviceRepository(ApplianceScheduleFragment instance, DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectScheduleRepository(ApplianceScheduleFragment instance, ScheduleRepository scheduleRepository) {
    instance.scheduleRepository = scheduleRepository;
  }

  @Override
  public void injectMembers(ApplianceScheduleFragment instance) {
    // Each call runs get() once per provider, so whether a fragment receives a shared or a new
    // repository depends on how that provider is scoped.
    InjectingFragmentMembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectScheduleRepository(instance, scheduleRepositoryProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectApplianceRepository(instance, applianceRepositoryProvider.get());
  }
}
