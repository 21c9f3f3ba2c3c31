/*
 * Fills ten dependency fields of a RemoteDetectionFragment from providers passed to create. The
 * first seven are written through the static setters of RepositoryInjector, which receives the
 * fragment directly. The last three, the network request mapper, group DAO and view-model factory,
 * are written through this class's own setters. Each injectMembers call asks every provider for
 * one value, in a fixed order, so the scope of each provider decides whether values are shared
 * between fragments.
 */
package app.core;

import com.brinono.smart.app.core.repository.CodesRulesRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RemoteDetectionFragmentMembersInjector implements MembersInjector<RemoteDetectionFragment> {

  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  /**
   * Holds a RatingManager provider, and its value is passed to
   * RepositoryInjector.injectRatingAlgoRepository.
   */
  private final Provider<RatingManager> ratingAlgoRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  /**
   * Holds an ApplianceManager provider, and its value goes to
   * RepositoryInjector.injectApplianceRepository.
   */
  private final Provider<ApplianceManager> applianceRepositoryProvider;

  private final Provider<ManufacturerDao> manufacturerDaoProvider;

  private final Provider<LocationDao> locationDaoProvider;

  private final Provider<CodesRulesRepository> codesRulesRepositoryProvider;

  private final Provider<NetworkRequestMapper> networkRequestMapperProvider;

  private final Provider<GroupDao> groupDaoProvider;

  /**
   * Provides the DeviceViewModelFactory that ends up in the fragment's factory field.
   */
  private final Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider;

  /**
   * Arguments are stored one to one; create passes them in the same order, so swapping two
   * providers of the same type would go unnoticed by the compiler.
   */
  private RemoteDetectionFragmentMembersInjector(
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<RatingManager> ratingAlgoRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ApplianceManager> applianceRepositoryProvider,
      Provider<ManufacturerDao> manufacturerDaoProvider,
      Provider<LocationDao> locationDaoProvider,
      Provider<CodesRulesRepository> codesRulesRepositoryProvider,
      Provider<NetworkRequestMapper> networkRequestMapperProvider,
      Provider<GroupDao> groupDaoProvider,
      Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider) {
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.ratingAlgoRepositoryProvider = ratingAlgoRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.applianceRepositoryProvider = applianceRepositoryProvider;
    this.manufacturerDaoProvider = manufacturerDaoProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.codesRulesRepositoryProvider = codesRulesRepositoryProvider;
    this.networkRequestMapperProvider = networkRequestMapperProvider;
    this.groupDaoProvider = groupDaoProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RemoteDetectionFragment> create(
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<RatingManager> ratingAlgoRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ApplianceManager> applianceRepositoryProvider,
      Provider<ManufacturerDao> manufacturerDaoProvider,
      Provider<LocationDao> locationDaoProvider,
      Provider<CodesRulesRepository> codesRulesRepositoryProvider,
      Provider<NetworkRequestMapper> networkRequestMapperProvider,
      Provider<GroupDao> groupDaoProvider,
      Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider) {
    // Only entry point for building the injector, since the constructor is private.
    return new RemoteDetectionFragmentMembersInjector(scheduleRepositoryProvider, ratingAlgoRepositoryProvider, deviceRepositoryProvider, applianceRepositoryProvider, manufacturerDaoProvider, locationDaoProvider, codesRulesRepositoryProvider, networkRequestMapperProvider, groupDaoProvider, factoryProvider);
  }

  /**
   * Writes into the fragment's factory field, which must be visible from this package; null is
   * stored unchecked.
   */
  public static void injectFactory(RemoteDetectionFragment instance,
      DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Sets only the group DAO, so it can be used without running the full injectMembers pass.
   */
  public static void injectGroupDao(RemoteDetectionFragment instance, GroupDao groupDao) {
    instance.groupDao = groupDao;
  }

  /**
   * Sets only the network request mapper field on the given fragment.
   */
  public static void injectNetworkRequestMapper(RemoteDetectionFragment instance,
      NetworkRequestMapper networkRequestMapper) {
    instance.networkRequestMapper = networkRequestMapper;
  }

  @Override
  public void injectMembers(RemoteDetectionFragment instance) {
    // The seven shared-helper calls run first, then the three local setters; every provider's
    // get() runs once per call in this order.
    RepositoryInjector.injectScheduleRepository(instance, scheduleRepositoryProvider.get());
    RepositoryInjector.injectRatingAlgoRepository(instance, ratingAlgoRepositoryProvider.get());
    RepositoryInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    RepositoryInjector.injectApplianceRepository(instance, applianceRepositoryProvider.get());
    RepositoryInjector.injectManufacturerDao(instance, manufacturerDaoProvider.get());
    RepositoryInjector.injectLocationDao(instance, locationDaoProvider.get());
    RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepositoryProvider.get());
    // These last three fields are set through this class's own setters rather than through
    // RepositoryInjector.
    injectNetworkRequestMapper(instance, networkRequestMapperProvider.get());
    injectGroupDao(instance, groupDaoProvider.get());
    injectFactory(instance, factoryProvider.get());
  }
}
