package app.core;

import com.brinono.smart.app.core.repository.CodesRulesRepository;
import dagger.MembersInjector;
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;
import com.brinono.app.cielohome.dagger.local.db.reposository.RatingAlgoRepository;

/**
 * Fills the dependency fields of a MyLinksFragment from eight providers.
 */
public final class ScheduleMembersInjector6 implements MembersInjector<MyLinksFragment> {
  private final DependencyProvider<ScheduleRepository> scheduleRepositoryProvider;
  private final DependencyProvider<RatingAlgoRepository> ratingAlgoRepositoryProvider;
  private final DependencyProvider<DeviceRepository> deviceRepositoryProvider;
  private final DependencyProvider<ApplianceRepository> applianceRepositoryProvider;
  private final DependencyProvider<ManufacturerDao> manufacturerDaoProvider;
  private final DependencyProvider<LocationDao> locationDaoProvider;
  private final DependencyProvider<CodesRulesRepository> codesRulesRepositoryProvider;
  private final DependencyProvider<ThermostatDao> thermostatDaoProvider;

  /**
   * Instances are built only through create.
   */
  private ScheduleMembersInjector6(DependencyProvider<ScheduleRepository> scheduleRepositoryProvider,
      DependencyProvider<RatingAlgoRepository> ratingAlgoRepositoryProvider, DependencyProvider<DeviceRepository> deviceRepositoryProvider,
      DependencyProvider<ApplianceRepository> applianceRepositoryProvider,
      DependencyProvider<ManufacturerDao> manufacturerDaoProvider, DependencyProvider<LocationDao> locationDaoProvider,
      DependencyProvider<CodesRulesRepository> codesRulesRepositoryProvider,
      DependencyProvider<ThermostatDao> thermostatDaoProvider) {
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.ratingAlgoRepositoryProvider = ratingAlgoRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.applianceRepositoryProvider = applianceRepositoryProvider;
    this.manufacturerDaoProvider = manufacturerDaoProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.codesRulesRepositoryProvider = codesRulesRepositoryProvider;
    this.thermostatDaoProvider = thermostatDaoProvider;
  }

  public static MembersInjector<MyLinksFragment> create(
      DependencyProvider<ScheduleRepository> scheduleRepositoryProvider,
      DependencyProvider<RatingAlgoRepository> ratingAlgoRepositoryProvider,
      DependencyProvider<DeviceRepository> deviceRepositoryProvider,
      DependencyProvider<ApplianceRepository> applianceRepositoryProvider,
      DependencyProvider<ManufacturerDao> manufacturerDaoProvider, DependencyProvider<LocationDao> locationDaoProvider,
      DependencyProvider<CodesRulesRepository> codesRulesRepositoryProvider,
      DependencyProvider<ThermostatDao> thermostatDaoProvider) {
    return new ScheduleMembersInjector6(scheduleRepositoryProvider, ratingAlgoRepositoryProvider, deviceRepositoryProvider, applianceRepositoryProvider, manufacturerDaoProvider, locationDaoProvider, codesRulesRepositoryProvider, thermostatDaoProvider);
  }

  /**
   * Each provider's get is called once per call, in this fixed order. If one throws, fields
   * assigned before it stay set and later ones keep their old values.
   */
  @Override
  public void injectMembers(MyLinksFragment instance) {
    FieldInjector.injectScheduleRepository(instance, scheduleRepositoryProvider.get());
    FieldInjector.injectRatingAlgoRepository(instance, ratingAlgoRepositoryProvider.get());
    FieldInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    FieldInjector.injectApplianceRepository(instance, applianceRepositoryProvider.get());
    FieldInjector.injectManufacturerDao(instance, manufacturerDaoProvider.get());
    FieldInjector.injectLocationDao(instance, locationDaoProvider.get());
    FieldInjector.injectCodesRulesRepository(instance, codesRulesRepositoryProvider.get());
    // This field is written by the local static method below rather than through FieldInjector.
    injectThermostatDao(instance, thermostatDaoProvider.get());
  }

  /**
   * Public and static so a fragment can be given a ThermostatDao without building the whole
   * injector.
   */
  public static void injectThermostatDao(MyLinksFragment instance, ThermostatDao thermostatDao) {
    instance.thermostatDao = thermostatDao;
  }
}
