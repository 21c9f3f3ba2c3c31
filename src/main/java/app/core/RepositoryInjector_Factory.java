/*
 * Injects eight dependencies into a RepositoryInjector from suppliers captured when the factory is
 * created. The create method is the only entry point and stores one ValueSupplier per dependency.
 * Each injectMembers call then asks every supplier for a value, casts it to the expected type and
 * hands it on, so whether the instances are fresh or shared depends on the suppliers. Seven values
 * go through RepositoryMembersInjector, and injectFactory writes the assisted factory directly.
 */
package app.core;

import com.brinono.smart.app.core.repository.CodesRulesRepository;
import dagger.MembersInjector;
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;
import com.brinono.app.cielohome.dagger.local.db.reposository.RatingAlgoRepository;

public final class RepositoryInjector_Factory implements MembersInjector {
  private final ValueSupplier scheduleRepositoryProvider;

  private final ValueSupplier ratingAlgoRepositoryProvider;

  private final ValueSupplier deviceRepositoryProvider;

  private final ValueSupplier applianceRepositoryProvider;

  private final ValueSupplier manufacturerDaoProvider;

  private final ValueSupplier locationDaoProvider;

  private final ValueSupplier codesRulesRepositoryProvider;

  private final ValueSupplier factoryProvider;

  private RepositoryInjector_Factory(ValueSupplier scheduleRepositoryProvider,
      ValueSupplier ratingAlgoRepositoryProvider, ValueSupplier deviceRepositoryProvider,
      ValueSupplier applianceRepositoryProvider, ValueSupplier manufacturerDaoProvider,
      ValueSupplier locationDaoProvider, ValueSupplier codesRulesRepositoryProvider,
      ValueSupplier factoryProvider) {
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
   * No null checks are done here, and the suppliers are read only when injectMembers runs.
   */
  public static MembersInjector create(ValueSupplier scheduleRepositoryProvider,
      ValueSupplier ratingAlgoRepositoryProvider, ValueSupplier deviceRepositoryProvider,
      ValueSupplier applianceRepositoryProvider, ValueSupplier manufacturerDaoProvider,
      ValueSupplier locationDaoProvider, ValueSupplier codesRulesRepositoryProvider,
      ValueSupplier factoryProvider) {
    return new RepositoryInjector_Factory(scheduleRepositoryProvider, ratingAlgoRepositoryProvider, deviceRepositoryProvider, applianceRepositoryProvider, manufacturerDaoProvider, locationDaoProvider, codesRulesRepositoryProvider, factoryProvider);
  }

  /**
   * Being static, it needs no supplier and assigns the field directly, overwriting any earlier
   * value.
   */
  public static void injectFactory(RepositoryInjector instance, AssistedItem.Factory factory) {
    instance.factory = factory;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException when the argument is not a RepositoryInjector; otherwise
    // the call goes to the typed overload below.
    injectMembers((RepositoryInjector) instance);
  }

  public void injectMembers(RepositoryInjector instance) {
    // Every get() runs on each injection, in the listed order, and a supplier that returns another
    // type makes its cast throw ClassCastException before the remaining fields are set.
    RepositoryMembersInjector.injectScheduleRepository(instance, (ScheduleRepository) scheduleRepositoryProvider.get());
    RepositoryMembersInjector.injectRatingAlgoRepository(instance, (RatingAlgoRepository) ratingAlgoRepositoryProvider.get());
    RepositoryMembersInjector.injectDeviceRepository(instance, (DeviceRepository) deviceRepositoryProvider.get());
    RepositoryMembersInjector.injectApplianceRepository(instance, (ApplianceRepository) applianceRepositoryProvider.get());
    RepositoryMembersInjector.injectManufacturerDao(instance, (ManufacturerDao) manufacturerDaoProvider.get());
    RepositoryMembersInjector.injectLocationDao(instance, (LocationDao) locationDaoProvider.get());
    RepositoryMembersInjector.injectCodesRulesRepository(instance, (CodesRulesRepository) codesRulesRepositoryProvider.get());
    // The factory is injected last, so an exception in any earlier step leaves it untouched.
    injectFactory(instance, (AssistedItem.Factory) factoryProvider.get());
  }
}
