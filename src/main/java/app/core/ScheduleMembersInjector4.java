/*
 * Injects eight dependencies into a ChangeImageFragment. create builds the injector from eight
 * Providers. injectMembers then takes one value from each provider, passes the first seven to
 * RepositoryInjector's static setters, and writes the DeviceViewModelFactory through
 * injectFactory. Nothing is cached here, so whether repeated injections share objects depends only
 * on how each Provider scopes its values.
 */
package app.core;

import com.brinono.smart.app.core.repository.CodesRulesRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Members injector for ChangeImageFragment: holds one Provider per dependency and calls get() on each every
 * time injectMembers runs.
 */
public final class ScheduleMembersInjector4 implements MembersInjector<ChangeImageFragment> {
  /**
   * Each provider field is assigned once in the constructor and read again on every injectMembers
   * call.
   */
  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  private final Provider<RatingManager> ratingAlgoRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<ApplianceManager> applianceRepositoryProvider;

  private final Provider<ManufacturerDao> manufacturerDaoProvider;

  private final Provider<LocationDao> locationDaoProvider;

  private final Provider<CodesRulesRepository> codesRulesRepositoryProvider;

  private final Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider;

  /**
   * Private, so instances come only from create.
   */
  private ScheduleMembersInjector4(Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<RatingManager> ratingAlgoRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ApplianceManager> applianceRepositoryProvider,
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

  /**
   * Public entry point that forwards the eight providers to the constructor, one to one and in the
   * same order.
   */
  public static MembersInjector<ChangeImageFragment> create(
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<RatingManager> ratingAlgoRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ApplianceManager> applianceRepositoryProvider,
      Provider<ManufacturerDao> manufacturerDaoProvider, Provider<LocationDao> locationDaoProvider,
      Provider<CodesRulesRepository> codesRulesRepositoryProvider,
      Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider) {
    return new ScheduleMembersInjector4(scheduleRepositoryProvider, ratingAlgoRepositoryProvider, deviceRepositoryProvider, applianceRepositoryProvider, manufacturerDaoProvider, locationDaoProvider, codesRulesRepositoryProvider, factoryProvider);
  }

  /**
   * Writes the fragment's factory field directly, so that field must be reachable from package
   * app.core. Being static, this method can also be called without an injector instance.
   */
  public static void injectFactory(ChangeImageFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }

  @Override
  public void injectMembers(ChangeImageFragment instance) {
    // The seven RepositoryInjector setters run in this order and the factory is set last. If a
    // provider's get throws, injection stops partway and every later field stays unset.
    RepositoryInjector.injectScheduleRepository(instance, scheduleRepositoryProvider.get());
    RepositoryInjector.injectRatingAlgoRepository(instance, ratingAlgoRepositoryProvider.get());
    RepositoryInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    RepositoryInjector.injectApplianceRepository(instance, applianceRepositoryProvider.get());
    RepositoryInjector.injectManufacturerDao(instance, manufacturerDaoProvider.get());
    RepositoryInjector.injectLocationDao(instance, locationDaoProvider.get());
    RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepositoryProvider.get());
    injectFactory(instance, factoryProvider.get());
  }
}
