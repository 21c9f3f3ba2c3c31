/*
 * Dagger members injector that fills a ChangeWifiFragment2's fields from eight providers passed to
 * create. injectMembers calls get on each provider in turn and casts the value to its expected
 * type. Seven values go to DeviceFragmentMembersInjector's static setters and the last goes to
 * injectFactory, which writes the factory field directly. Whether values are new or shared between
 * injections depends on each provider.
 */
package app.core;

import com.brinono.smart.app.core.repository.CodesRulesRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChangeWifiFragment2MembersInjector implements MembersInjector {
  /**
   * All providers are raw, and their order matches both the constructor and create. If two
   * arguments are swapped in create, the code still compiles, but injection fails with a
   * ClassCastException at the first mismatched cast.
   */
  private final Provider scheduleRepositoryProvider;

  private final Provider ratingAlgoRepositoryProvider;

  private final Provider deviceRepositoryProvider;

  private final Provider applianceRepositoryProvider;

  private final Provider manufacturerDaoProvider;

  private final Provider locationDaoProvider;

  private final Provider codesRulesRepositoryProvider;

  private final Provider factoryProvider;

  private ChangeWifiFragment2MembersInjector(Provider scheduleRepositoryProvider,
      Provider ratingAlgoRepositoryProvider,
      Provider deviceRepositoryProvider,
      Provider applianceRepositoryProvider,
      Provider manufacturerDaoProvider,
      Provider locationDaoProvider,
      Provider codesRulesRepositoryProvider,
      Provider factoryProvider) {
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.ratingAlgoRepositoryProvider = ratingAlgoRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.applianceRepositoryProvider = applianceRepositoryProvider;
    this.manufacturerDaoProvider = manufacturerDaoProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.codesRulesRepositoryProvider = codesRulesRepositoryProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // The Object overload casts its argument, so any instance other than a ChangeWifiFragment2
    // throws a ClassCastException before any field is set.
    injectMembers((ChangeWifiFragment2) instance);
  }

  public void injectMembers(ChangeWifiFragment2 instance) {
    // The seven fields shared with the device fragment's injector are set first; the factory is
    // set last.
    DeviceFragmentMembersInjector.injectScheduleRepository(instance, (ScheduleRepository) scheduleRepositoryProvider.get());
    DeviceFragmentMembersInjector.injectRatingAlgoRepository(instance, (RatingManager) ratingAlgoRepositoryProvider.get());
    DeviceFragmentMembersInjector.injectDeviceRepository(instance, (DeviceRepository) deviceRepositoryProvider.get());
    DeviceFragmentMembersInjector.injectApplianceRepository(instance, (ApplianceManager) applianceRepositoryProvider.get());
    DeviceFragmentMembersInjector.injectManufacturerDao(instance, (ManufacturerDao) manufacturerDaoProvider.get());
    DeviceFragmentMembersInjector.injectLocationDao(instance, (LocationDao) locationDaoProvider.get());
    DeviceFragmentMembersInjector.injectCodesRulesRepository(instance, (CodesRulesRepository) codesRulesRepositoryProvider.get());
    injectFactory(instance, (DeviceViewModel.DeviceViewModelFactory) factoryProvider.get());
  }

  /**
   * The only way to obtain an instance, since the constructor is private.
   */
  public static MembersInjector create(
      Provider scheduleRepositoryProvider,
      Provider ratingAlgoRepositoryProvider,
      Provider deviceRepositoryProvider,
      Provider applianceRepositoryProvider,
      Provider manufacturerDaoProvider,
      Provider locationDaoProvider,
      Provider codesRulesRepositoryProvider,
      Provider factoryProvider) {
    return new ChangeWifiFragment2MembersInjector(scheduleRepositoryProvider, ratingAlgoRepositoryProvider, deviceRepositoryProvider, applianceRepositoryProvider, manufacturerDaoProvider, locationDaoProvider, codesRulesRepositoryProvider, factoryProvider);
  }

  public static void injectFactory(ChangeWifiFragment2 instance,
      DeviceViewModel.DeviceViewModelFactory factory) {
    // The factory is assigned straight to the field, so it must be visible from this package.
    instance.factory = factory;
  }
}
