package app.core;

import com.brinono.smart.app.core.repository.CodesRulesRepository;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;
import com.brinono.app.cielohome.dagger.local.db.reposository.RatingAlgoRepository;

/**
 * Members injector for Schedule: holds one Provider per dependency and calls get() on each every
 * time injectMembers runs.
 */
public final class ScheduleMembersInjector4 implements MembersInjector<Schedule> {
  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  private final Provider<RatingAlgoRepository> ratingAlgoRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<ApplianceRepository> applianceRepositoryProvider;

  private final Provider<ManufacturerDao> manufacturerDaoProvider;

  private final Provider<LocationDao> locationDaoProvider;

  private final Provider<CodesRulesRepository> codesRulesRepositoryProvider;

  private final Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider;

  /**
   * Private, so instances come only from create, whose argument order matches this constructor.
   */
  private ScheduleMembersInjector4(Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<RatingAlgoRepository> ratingAlgoRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ApplianceRepository> applianceRepositoryProvider,
      Provider<ManufacturerDao> manufacturerDaoProvider, Provider<LocationDao> locationDaoProvider,
      Provider<CodesRulesRepository> codesRulesRepositoryProvider,
      Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider) {
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.ratingAlgoRepositoryProvider = ratingAlgoRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.applianceRepositoryProvider = applianceRepositoryProvider;
    this.manufacturerDaoProvider = manufacturerDaoProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.codesRulesRepositoryProvider = codesRulesRepositoryProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<Schedule> create(
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<RatingAlgoRepository> ratingAlgoRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ApplianceRepository> applianceRepositoryProvider,
      Provider<ManufacturerDao> manufacturerDaoProvider, Provider<LocationDao> locationDaoProvider,
      Provider<CodesRulesRepository> codesRulesRepositoryProvider,
      Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider) {
    return new ScheduleMembersInjector4(scheduleRepositoryProvider, ratingAlgoRepositoryProvider, deviceRepositoryProvider, applianceRepositoryProvider, manufacturerDaoProvider, locationDaoProvider, codesRulesRepositoryProvider, factoryProvider);
  }

  /**
   * Static and public so the factory field can be set directly, without going through a Provider.
   */
  public static void injectFactory(Schedule instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Fields are set in a fixed order with the factory last; if a provider throws, the fields set
   * before it stay assigned.
   */
  @Override
  public void injectMembers(Schedule instance) {
    FieldInjector.injectScheduleRepository(instance, scheduleRepositoryProvider.get());
    FieldInjector.injectRatingAlgoRepository(instance, ratingAlgoRepositoryProvider.get());
    FieldInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    FieldInjector.injectApplianceRepository(instance, applianceRepositoryProvider.get());
    FieldInjector.injectManufacturerDao(instance, manufacturerDaoProvider.get());
    FieldInjector.injectLocationDao(instance, locationDaoProvider.get());
    FieldInjector.injectCodesRulesRepository(instance, codesRulesRepositoryProvider.get());
    injectFactory(instance, factoryProvider.get());
  }
}
