/*
 * Dagger members injector for MiniSplitControlFragment. create stores thirteen Providers, and
 * injectMembers asks each one for an instance and writes it into the fragment. The first seven go
 * through RepositoryInjector; the other six go through this class's static inject methods, which
 * assign the fragment's fields directly. DeviceRepository, ApplianceManager, CodesRulesRepository
 * and ScheduleRepository each have two Providers, each queried separately. Whether both Providers
 * of a type return the same object depends on their bindings.
 */
package app.core;

import com.brinono.smart.app.core.repository.CodesRulesRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ViewModelMembersInjector implements MembersInjector<app.core.MiniSplitControlFragment> {
  /**
   * Providers from here through codesRulesRepositoryProvider feed the RepositoryInjector calls in
   * injectMembers.
   */
  private final Provider<app.core.ScheduleRepository> scheduleRepositoryProvider;

  private final Provider<RatingManager> ratingAlgoRepositoryProvider;

  private final Provider<app.core.DeviceRepository> deviceRepositoryProvider;

  private final Provider<ApplianceManager> applianceRepositoryProvider;

  private final Provider<ManufacturerDao> manufacturerDaoProvider;

  private final Provider<LocationDao> locationDaoProvider;

  private final Provider<CodesRulesRepository> codesRulesRepositoryProvider;

  /**
   * Second Provider of DeviceRepository; it feeds this class's injectDeviceRepository, which runs
   * after the RepositoryInjector calls.
   */
  private final Provider<app.core.DeviceRepository> deviceRepositoryProvider2;

  private final Provider<ApplianceManager> applianceRepositoryProvider2;

  private final Provider<CodesRulesRepository> codesRulesRepositoryProvider2;

  private final Provider<app.core.ScheduleRepository> scheduleRepositoryProvider2;

  /**
   * Has no counterpart among the RepositoryInjector calls, so within injectMembers only
   * injectFactory sets this value.
   */
  private final Provider<app.core.DeviceViewModel.DeviceViewModelFactory> factoryProvider;

  private final Provider<app.core.MiniSplitDeviceRulesHelper> miniSplitDeviceRulesHelperProvider;

  /**
   * Private, so instances come only through create.
   */
  private ViewModelMembersInjector(Provider<app.core.ScheduleRepository> scheduleRepositoryProvider,
      Provider<RatingManager> ratingAlgoRepositoryProvider,
      Provider<app.core.DeviceRepository> deviceRepositoryProvider,
      Provider<ApplianceManager> applianceRepositoryProvider,
      Provider<ManufacturerDao> manufacturerDaoProvider,
      Provider<LocationDao> locationDaoProvider,
      Provider<CodesRulesRepository> codesRulesRepositoryProvider,
      Provider<app.core.DeviceRepository> deviceRepositoryProvider2,
      Provider<ApplianceManager> applianceRepositoryProvider2,
      Provider<CodesRulesRepository> codesRulesRepositoryProvider2,
      Provider<app.core.ScheduleRepository> scheduleRepositoryProvider2,
      Provider<app.core.DeviceViewModel.DeviceViewModelFactory> factoryProvider,
      Provider<app.core.MiniSplitDeviceRulesHelper> miniSplitDeviceRulesHelperProvider) {
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.ratingAlgoRepositoryProvider = ratingAlgoRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.applianceRepositoryProvider = applianceRepositoryProvider;
    this.manufacturerDaoProvider = manufacturerDaoProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.codesRulesRepositoryProvider = codesRulesRepositoryProvider;
    this.deviceRepositoryProvider2 = deviceRepositoryProvider2;
    this.applianceRepositoryProvider2 = applianceRepositoryProvider2;
    this.codesRulesRepositoryProvider2 = codesRulesRepositoryProvider2;
    this.scheduleRepositoryProvider2 = scheduleRepositoryProvider2;
    this.factoryProvider = factoryProvider;
    this.miniSplitDeviceRulesHelperProvider = miniSplitDeviceRulesHelperProvider;
  }

  /**
   * Arguments go to the constructor in the same order. Same-typed Providers share a type, so
   * swapping scheduleRepositoryProvider with scheduleRepositoryProvider2 still compiles but
   * changes which Provider feeds each group.
   */
  public static MembersInjector<app.core.MiniSplitControlFragment> create(
      Provider<app.core.ScheduleRepository> scheduleRepositoryProvider,
      Provider<RatingManager> ratingAlgoRepositoryProvider,
      Provider<app.core.DeviceRepository> deviceRepositoryProvider,
      Provider<ApplianceManager> applianceRepositoryProvider,
      Provider<ManufacturerDao> manufacturerDaoProvider,
      Provider<LocationDao> locationDaoProvider,
      Provider<CodesRulesRepository> codesRulesRepositoryProvider,
      Provider<app.core.DeviceRepository> deviceRepositoryProvider2,
      Provider<ApplianceManager> applianceRepositoryProvider2,
      Provider<CodesRulesRepository> codesRulesRepositoryProvider2,
      Provider<app.core.ScheduleRepository> scheduleRepositoryProvider2,
      Provider<app.core.DeviceViewModel.DeviceViewModelFactory> factoryProvider,
      Provider<app.core.MiniSplitDeviceRulesHelper> miniSplitDeviceRulesHelperProvider) {
    return new ViewModelMembersInjector(scheduleRepositoryProvider, ratingAlgoRepositoryProvider, deviceRepositoryProvider, applianceRepositoryProvider, manufacturerDaoProvider, locationDaoProvider, codesRulesRepositoryProvider, deviceRepositoryProvider2, applianceRepositoryProvider2, codesRulesRepositoryProvider2, scheduleRepositoryProvider2, factoryProvider, miniSplitDeviceRulesHelperProvider);
  }

  /**
   * Assigns the field directly with no null check. The fragment field must therefore be visible
   * within package app.core.
   */
  public static void injectApplianceRepository(MiniSplitControlFragment instance,
      ApplianceManager applianceRepository) {
    instance.applianceRepository = applianceRepository;
  }

  public static void injectCodesRulesRepository(MiniSplitControlFragment instance,
      CodesRulesRepository codesRulesRepository) {
    instance.codesRulesRepository = codesRulesRepository;
  }

  public static void injectDeviceRepository(MiniSplitControlFragment instance,
      app.core.DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectFactory(MiniSplitControlFragment instance,
      app.core.DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectMiniSplitDeviceRulesHelper(MiniSplitControlFragment instance,
      app.core.MiniSplitDeviceRulesHelper miniSplitDeviceRulesHelper) {
    instance.miniSplitDeviceRulesHelper = miniSplitDeviceRulesHelper;
  }

  public static void injectScheduleRepository(MiniSplitControlFragment instance,
      app.core.ScheduleRepository scheduleRepository) {
    instance.scheduleRepository = scheduleRepository;
  }

  /**
   * The seven MembersInjector calls run before the fragment's own setters. If a MembersInjector call
   * and a local setter write the same field, the later write from the second group is what
   * remains.
   */
  @Override
  public void injectMembers(app.core.MiniSplitControlFragment instance) {
    // Each get() runs at injection time, so a Provider without a scope may return a fresh object
    // for every fragment injected.
    RepositoryInjector.injectScheduleRepository(instance, scheduleRepositoryProvider.get());
    RepositoryInjector.injectRatingAlgoRepository(instance, ratingAlgoRepositoryProvider.get());
    RepositoryInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    RepositoryInjector.injectApplianceRepository(instance, applianceRepositoryProvider.get());
    RepositoryInjector.injectManufacturerDao(instance, manufacturerDaoProvider.get());
    RepositoryInjector.injectLocationDao(instance, locationDaoProvider.get());
    RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepositoryProvider.get());
    // These four calls take values from the second Providers, so a change to the first group's
    // bindings alone does not change these four fields.
    injectDeviceRepository(instance, deviceRepositoryProvider2.get());
    injectApplianceRepository(instance, applianceRepositoryProvider2.get());
    injectCodesRulesRepository(instance, codesRulesRepositoryProvider2.get());
    injectScheduleRepository(instance, scheduleRepositoryProvider2.get());
    // The factory and rules helper are set only by these last two calls; a Provider that throws
    // here leaves the earlier fields already assigned.
    injectFactory(instance, factoryProvider.get());
    injectMiniSplitDeviceRulesHelper(instance, miniSplitDeviceRulesHelperProvider.get());
  }
}
