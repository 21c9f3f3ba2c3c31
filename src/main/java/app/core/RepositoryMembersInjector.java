/*
 * Injects eight dependencies into an InjectionTarget and pulls each one from its own supplier
 * every time injectMembers runs. Instances come from the static create method, which stores the
 * suppliers in a fixed parameter order. injectMembers then fetches and casts each value. It hands
 * seven of them to RepositoryInjector's setters and the last to injectFactory, which writes the
 * target's factory field directly.
 */
package app.core;

import com.brinono.smart.app.core.repository.CodesRulesRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RepositoryMembersInjector implements MembersInjector {
  /**
   * Each injected dependency has one supplier. create binds them by position, so swapping two
   * arguments compiles, since all share one type, but injects the wrong values.
   */
  private final ValueSupplier scheduleRepositoryProvider;
  private final ValueSupplier ratingAlgoRepositoryProvider;
  private final ValueSupplier deviceRepositoryProvider;
  private final ValueSupplier applianceRepositoryProvider;
  private final ValueSupplier manufacturerDaoProvider;
  private final ValueSupplier locationDaoProvider;
  private final ValueSupplier codesRulesRepositoryProvider;
  private final ValueSupplier factoryProvider;

  private RepositoryMembersInjector(final ValueSupplier scheduleRepositoryProvider,
                                    ValueSupplier ratingAlgoRepositoryProvider,
                                    ValueSupplier deviceRepositoryProvider,
                                    final ValueSupplier applianceRepositoryProvider,
                                    ValueSupplier manufacturerDaoProvider,
                                    ValueSupplier locationDaoProvider,
                                    ValueSupplier codesRulesRepositoryProvider,
                                    final ValueSupplier factoryProvider) {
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
   * Arguments must come in the order schedule, rating, device, appliance, manufacturer, location,
   * codes-rules, factory, matching the field each one feeds.
   */
  public static MembersInjector create(
      final ValueSupplier scheduleRepositoryProvider, final ValueSupplier ratingAlgoRepositoryProvider, final ValueSupplier deviceRepositoryProvider, final ValueSupplier applianceRepositoryProvider, final ValueSupplier manufacturerDaoProvider, final ValueSupplier locationDaoProvider, final ValueSupplier codesRulesRepositoryProvider, final ValueSupplier factoryProvider) {
    return new RepositoryMembersInjector(scheduleRepositoryProvider, ratingAlgoRepositoryProvider,
      deviceRepositoryProvider,  applianceRepositoryProvider,  manufacturerDaoProvider,  locationDaoProvider,codesRulesRepositoryProvider ,factoryProvider);
  }


  /**
   * Assigns the factory straight to the target's field, and can be called without an injector
   * instance.
   */
  public static void injectFactory(final InjectionTarget instance,
                                   final ViewModelFactories.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }

  @Override
  public void injectMembers(final Object instance) {
    // Bridges the untyped MembersInjector call to the typed overload; anything other than an
    // InjectionTarget fails with ClassCastException.
    injectMembers((InjectionTarget) instance);
  }

  /**
   * Each supplier's get is called on every injection, and its result is cast to the setter's
   * parameter type. A supplier that returns the wrong type throws ClassCastException partway
   * through, and the fields set before it stay set.
   */
  public void injectMembers(final InjectionTarget instance) {
    RepositoryInjector.injectScheduleRepository(instance,
      (ScheduleRepository) scheduleRepositoryProvider.get());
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
