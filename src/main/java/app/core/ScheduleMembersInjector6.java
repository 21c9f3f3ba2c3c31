/*
 * Fills the dependency fields of a MyLinksFragment from eight suppliers, implementing Dagger's
 * MembersInjector. The suppliers are stored once through create, and each value is fetched only
 * when injectMembers runs. Seven values are written through RepositoryInjector and the thermostat
 * DAO through this class's own static setter.
 */
package app.core;

import com.brinono.smart.app.core.repository.CodesRulesRepository;
import dagger.MembersInjector;

public final class ScheduleMembersInjector6 implements MembersInjector<MyLinksFragment> {
  /**
   * Each field keeps the supplier rather than its value, so resolution waits until every
   * injectMembers call.
   */
  private final ValueSupplier<ScheduleRepository> scheduleRepositoryProvider;
  private final ValueSupplier<RatingManager> ratingAlgoRepositoryProvider;
  private final ValueSupplier<DeviceRepository> deviceRepositoryProvider;
  private final ValueSupplier<ApplianceManager> applianceRepositoryProvider;
  private final ValueSupplier<ManufacturerDao> manufacturerDaoProvider;
  private final ValueSupplier<LocationDao> locationDaoProvider;
  private final ValueSupplier<CodesRulesRepository> codesRulesRepositoryProvider;
  private final ValueSupplier<ThermostatDao> thermostatDaoProvider;

  /**
   * Private, so instances come only from create, which passes its arguments through in the same
   * order.
   */
  private ScheduleMembersInjector6(ValueSupplier<ScheduleRepository> scheduleRepositoryProvider,
      ValueSupplier<RatingManager> ratingAlgoRepositoryProvider, ValueSupplier<DeviceRepository> deviceRepositoryProvider,
      ValueSupplier<ApplianceManager> applianceRepositoryProvider,
      ValueSupplier<ManufacturerDao> manufacturerDaoProvider, ValueSupplier<LocationDao> locationDaoProvider,
      ValueSupplier<CodesRulesRepository> codesRulesRepositoryProvider,
      ValueSupplier<ThermostatDao> thermostatDaoProvider) {
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.ratingAlgoRepositoryProvider = ratingAlgoRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.applianceRepositoryProvider = applianceRepositoryProvider;
    this.manufacturerDaoProvider = manufacturerDaoProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.codesRulesRepositoryProvider = codesRulesRepositoryProvider;
    this.thermostatDaoProvider = thermostatDaoProvider;
  }

  /**
   * Every supplier has a different type argument, so passing them in the wrong order fails to
   * compile rather than injecting the wrong dependency.
   */
  public static MembersInjector<MyLinksFragment> create(
      ValueSupplier<ScheduleRepository> scheduleRepositoryProvider,
      ValueSupplier<RatingManager> ratingAlgoRepositoryProvider,
      ValueSupplier<DeviceRepository> deviceRepositoryProvider,
      ValueSupplier<ApplianceManager> applianceRepositoryProvider,
      ValueSupplier<ManufacturerDao> manufacturerDaoProvider, ValueSupplier<LocationDao> locationDaoProvider,
      ValueSupplier<CodesRulesRepository> codesRulesRepositoryProvider,
      ValueSupplier<ThermostatDao> thermostatDaoProvider) {
    return new ScheduleMembersInjector6(scheduleRepositoryProvider, ratingAlgoRepositoryProvider, deviceRepositoryProvider, applianceRepositoryProvider, manufacturerDaoProvider, locationDaoProvider, codesRulesRepositoryProvider, thermostatDaoProvider);
  }

  @Override
  public void injectMembers(MyLinksFragment instance) {
    // get is called afresh on each injection, so injecting two fragments asks every supplier
    // twice. Whether they receive a shared instance depends on the supplier. Fields are assigned
    // in the listed order.
    RepositoryInjector.injectScheduleRepository(instance, scheduleRepositoryProvider.get());
    RepositoryInjector.injectRatingAlgoRepository(instance, ratingAlgoRepositoryProvider.get());
    RepositoryInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    RepositoryInjector.injectApplianceRepository(instance, applianceRepositoryProvider.get());
    RepositoryInjector.injectManufacturerDao(instance, manufacturerDaoProvider.get());
    RepositoryInjector.injectLocationDao(instance, locationDaoProvider.get());
    RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepositoryProvider.get());
    // This field is written by the local static method below rather than through RepositoryInjector.
    injectThermostatDao(instance, thermostatDaoProvider.get());
  }

  /**
   * Public and static so the thermostat DAO can be set on a fragment without building an injector.
   * It assigns the field directly, so that field must not be private.
   */
  public static void injectThermostatDao(MyLinksFragment instance, ThermostatDao thermostatDao) {
    instance.thermostatDao = thermostatDao;
  }
}
