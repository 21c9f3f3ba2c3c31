/*
 * Dagger members injector for ThermostatHistoryFragment. The static create method bundles the nine
 * providers into a new injector, and injectMembers pulls one value from each provider and writes
 * it into the fragment. The two public static inject helpers take a ready value rather than a
 * provider, so either field can be set on its own. Instances come only from create, because the
 * constructor is private.
 */
package app.core;

import com.brinono.smart.app.core.repository.CodesRulesRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the nine injected fields of a ThermostatHistoryFragment. Seven are set through the shared
 * MembersInjector helpers and two are assigned here.
 */
public final class RepositoryMembersInjector5 implements MembersInjector<ThermostatHistoryFragment> {
  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  private final Provider<RatingManager> ratingAlgoRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<ApplianceManager> applianceRepositoryProvider;

  private final Provider<ManufacturerDao> manufacturerDaoProvider;

  private final Provider<LocationDao> locationDaoProvider;

  private final Provider<CodesRulesRepository> codesRulesRepositoryProvider;

  private final Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider;

  private final Provider<HistoryRepository> historyRepositoryNewProvider;

  /**
   * Each provider is stored as given, with no null check. A null provider therefore fails with a
   * NullPointerException only later, when injectMembers calls get() on it.
   */
  private RepositoryMembersInjector5(Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<RatingManager> ratingAlgoRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ApplianceManager> applianceRepositoryProvider,
      Provider<ManufacturerDao> manufacturerDaoProvider, Provider<LocationDao> locationDaoProvider,
      Provider<CodesRulesRepository> codesRulesRepositoryProvider,
      Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider,
      Provider<HistoryRepository> historyRepositoryNewProvider) {
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.ratingAlgoRepositoryProvider = ratingAlgoRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.applianceRepositoryProvider = applianceRepositoryProvider;
    this.manufacturerDaoProvider = manufacturerDaoProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.codesRulesRepositoryProvider = codesRulesRepositoryProvider;
    this.factoryProvider = factoryProvider;
    this.historyRepositoryNewProvider = historyRepositoryNewProvider;
  }

  /**
   * This is the only way to build an injector. Each call returns a new instance, so nothing is
   * cached or shared between calls.
   */
  public static MembersInjector<ThermostatHistoryFragment> create(
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<RatingManager> ratingAlgoRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ApplianceManager> applianceRepositoryProvider,
      Provider<ManufacturerDao> manufacturerDaoProvider, Provider<LocationDao> locationDaoProvider,
      Provider<CodesRulesRepository> codesRulesRepositoryProvider,
      Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider,
      Provider<HistoryRepository> historyRepositoryNewProvider) {
    return new RepositoryMembersInjector5(scheduleRepositoryProvider, ratingAlgoRepositoryProvider, deviceRepositoryProvider, applianceRepositoryProvider, manufacturerDaoProvider, locationDaoProvider, codesRulesRepositoryProvider, factoryProvider, historyRepositoryNewProvider);
  }

  /**
   * The field is assigned directly, so ThermostatHistoryFragment.factory must stay visible to this
   * package; making it private would break this line. A null value is stored as is.
   */
  public static void injectFactory(ThermostatHistoryFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Uses the same direct assignment as injectFactory, again with no null check, so whatever the
   * provider returned ends up in the field.
   */
  public static void injectHistoryRepositoryNew(ThermostatHistoryFragment instance,
      HistoryRepository historyRepositoryNew) {
    instance.historyRepositoryNew = historyRepositoryNew;
  }

  /**
   * Calls get() on every provider each time a fragment is injected. Whether the fragments share an
   * instance is up to each provider. The MembersInjector fields are set before factory and
   * historyRepositoryNew.
   */
  @Override
  public void injectMembers(ThermostatHistoryFragment instance) {
    // Each get() runs just before its setter, one line after another. If a provider throws, fields
    // set by earlier lines stay set and later fields stay unassigned, leaving the fragment partly
    // injected.
    RepositoryInjector.injectScheduleRepository(instance, scheduleRepositoryProvider.get());
    RepositoryInjector.injectRatingAlgoRepository(instance, ratingAlgoRepositoryProvider.get());
    RepositoryInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    RepositoryInjector.injectApplianceRepository(instance, applianceRepositoryProvider.get());
    RepositoryInjector.injectManufacturerDao(instance, manufacturerDaoProvider.get());
    RepositoryInjector.injectLocationDao(instance, locationDaoProvider.get());
    RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepositoryProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectHistoryRepositoryNew(instance, historyRepositoryNewProvider.get());
  }
}
