package app.core;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Fills the eight members of an InjectionTarget. Each call to injectMembers calls get on every
 * supplier, so the suppliers' own scoping decides whether instances are shared.
 */
public final class RepositoryMembersInjector implements MembersInjector {
  private final Provider scheduleRepositoryProvider;
  private final Provider ratingAlgoRepositoryProvider;
  private final Provider deviceRepositoryProvider;
  private final Provider applianceRepositoryProvider;
  private final Provider manufacturerDaoProvider;
  private final Provider locationDaoProvider;
  private final Provider codesRulesRepositoryProvider;
  private final Provider factoryProvider;

  private RepositoryMembersInjector(final Provider scheduleRepositoryProvider,
                                    Provider ratingAlgoRepositoryProvider,
                                    Provider deviceRepositoryProvider,
                                    final Provider applianceRepositoryProvider,
                                    Provider manufacturerDaoProvider,
                                    Provider locationDaoProvider,
                                    Provider codesRulesRepositoryProvider,
                                    final Provider factoryProvider) {
    super();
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
   * Arguments are forwarded in the constructor's order. The suppliers share one type, so swapping
   * two still compiles and only fails as a ClassCastException during injection.
   */
  public static MembersInjector create(
      final Provider scheduleRepositoryProvider, final Provider ratingAlgoRepositoryProvider, final Provider deviceRepositoryProvider, final Provider applianceRepositoryProvider, final Provider manufacturerDaoProvider, final Provider locationDaoProvider, final Provider codesRulesRepositoryProvider, final Provider factoryProvider) {
    return new RepositoryMembersInjector(scheduleRepositoryProvider, ratingAlgoRepositoryProvider,
      deviceRepositoryProvider,  applianceRepositoryProvider,  manufacturerDaoProvider,  locationDaoProvider,codesRulesRepositoryProvider ,factoryProvider);
  }


  /**
   * Writes the field directly, with no null check.
   */
  public static void injectFactory(final InjectionTarget instance,
                                   final ViewModelFactories.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }

  @Override
  public void injectMembers(final Object instance) {
    // Any instance that is not an InjectionTarget throws ClassCastException here.
    injectMembers((InjectionTarget) instance);
  }

  /**
   * The seven repository and DAO members are set first and the factory last. A supplier yielding
   * the wrong type fails at its own cast, after the earlier members were already assigned.
   */
  public void injectMembers(final InjectionTarget instance) {
    RepositoryInjector.injectScheduleRepository(instance,
      (ScheduleManager) scheduleRepositoryProvider.get());
    RepositoryInjector.injectRatingAlgoRepository(instance,
      (RatingManager) ratingAlgoRepositoryProvider.get());
    RepositoryInjector.injectDeviceRepository(instance,
      (DeviceRepository) deviceRepositoryProvider.get());
    RepositoryInjector.injectApplianceRepository(instance,
      (ApplianceManager) applianceRepositoryProvider.get());
    RepositoryInjector.injectManufacturerDao(instance,
      (ManufacturerDao) manufacturerDaoProvider.get());
    RepositoryInjector.injectLocationDao(instance, (LocationDao) locationDaoProvider.get());
    RepositoryInjector.injectCodesRulesRepository(instance,
      (CodesRulesRepository) codesRulesRepositoryProvider.get());
    injectFactory(instance, (ViewModelFactories.DeviceViewModelFactory) factoryProvider.get());
  }


}
