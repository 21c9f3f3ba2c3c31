/*
 * Fills the dependency fields of a HomeDeviceBaseActivity from eleven ValueSupplier objects, which
 * are held from construction onward. A caller gets an injector from create and then calls
 * injectMembers on an activity. That call asks each supplier for its value once, in a fixed order.
 * Ten of the values are written straight into fields, and the dispatching injector goes through
 * AndroidInjectionHelper. The per-field static inject methods are public and take a value that is
 * already resolved, so HomeActivityMembersInjector can set the same inherited fields on its
 * subclass without an instance of this class.
 */
package com.brinono.app.cielohome.activities;

import app.core.ApplianceManager;
import app.core.AndroidInjectionHelper;
import com.brinono.smart.app.core.repository.CodesRulesRepository;
import app.core.DeviceRepository;
import app.core.NetworkRequestMapper;
import app.core.DeviceViewModel;
import app.core.GroupDao;
import app.core.ManufacturerDao;
import dagger.MembersInjector;
import app.core.RatingManager;
import app.core.ScheduleRepository;
import app.core.SharedAppPreferences;
import app.core.ValueSupplier;

import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

/**
 * The only state is the final suppliers, so one instance can inject any number of activities, and
 * every call reads every supplier again.
 */
public final class BaseActivityMembersInjector implements MembersInjector<HomeDeviceBaseActivity> {
  /**
   * Only injectMembers uses this supplier. Its value goes to AndroidInjectionHelper, because no
   * static inject method in this class covers the injector field.
   */
  private final ValueSupplier<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final ValueSupplier<SharedAppPreferences> appPreferencesHelperProvider;

  private final ValueSupplier<DeviceRepository> deviceRepositoryProvider;

  private final ValueSupplier<ScheduleRepository> scheduleRepositoryProvider;

  private final ValueSupplier<ApplianceManager> applianceRepositoryProvider;

  private final ValueSupplier<ManufacturerDao> manufacturerDaoProvider;

  private final ValueSupplier<NetworkRequestMapper> networkRequestMapperProvider;

  private final ValueSupplier<CodesRulesRepository> codesRulesRepositoryProvider;

  private final ValueSupplier<RatingManager> ratingAlgoRepositoryProvider;

  private final ValueSupplier<GroupDao> groupDaoProvider;

  private final ValueSupplier<DeviceViewModel.DeviceViewModelFactory> factoryProvider;

  /**
   * Private, so create is the only way to build an injector. Nothing is resolved here. A supplier
   * that fails therefore fails during injectMembers, not during construction.
   */
  private BaseActivityMembersInjector(
      ValueSupplier<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      ValueSupplier<SharedAppPreferences> appPreferencesHelperProvider,
      ValueSupplier<DeviceRepository> deviceRepositoryProvider,
      ValueSupplier<ScheduleRepository> scheduleRepositoryProvider,
      ValueSupplier<ApplianceManager> applianceRepositoryProvider,
      ValueSupplier<ManufacturerDao> manufacturerDaoProvider,
      ValueSupplier<NetworkRequestMapper> networkRequestMapperProvider,
      ValueSupplier<CodesRulesRepository> codesRulesRepositoryProvider,
      ValueSupplier<RatingManager> ratingAlgoRepositoryProvider,
      ValueSupplier<GroupDao> groupDaoProvider,
      ValueSupplier<DeviceViewModel.DeviceViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.applianceRepositoryProvider = applianceRepositoryProvider;
    this.manufacturerDaoProvider = manufacturerDaoProvider;
    this.networkRequestMapperProvider = networkRequestMapperProvider;
    this.codesRulesRepositoryProvider = codesRulesRepositoryProvider;
    this.ratingAlgoRepositoryProvider = ratingAlgoRepositoryProvider;
    this.groupDaoProvider = groupDaoProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * The arguments pass through unchanged and in the same order. The return type is the
   * MembersInjector interface, so callers do not depend on this class.
   */
  public static MembersInjector<HomeDeviceBaseActivity> create(
      ValueSupplier<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      ValueSupplier<SharedAppPreferences> appPreferencesHelperProvider,
      ValueSupplier<DeviceRepository> deviceRepositoryProvider,
      ValueSupplier<ScheduleRepository> scheduleRepositoryProvider,
      ValueSupplier<ApplianceManager> applianceRepositoryProvider,
      ValueSupplier<ManufacturerDao> manufacturerDaoProvider,
      ValueSupplier<NetworkRequestMapper> networkRequestMapperProvider,
      ValueSupplier<CodesRulesRepository> codesRulesRepositoryProvider,
      ValueSupplier<RatingManager> ratingAlgoRepositoryProvider,
      ValueSupplier<GroupDao> groupDaoProvider,
      ValueSupplier<DeviceViewModel.DeviceViewModelFactory> factoryProvider) {
    return new BaseActivityMembersInjector(androidInjectorProvider, appPreferencesHelperProvider, deviceRepositoryProvider, scheduleRepositoryProvider, applianceRepositoryProvider, manufacturerDaoProvider, networkRequestMapperProvider, codesRulesRepositoryProvider, ratingAlgoRepositoryProvider, groupDaoProvider, factoryProvider);
  }

  /**
   * Each static inject method writes its value directly into a field of the activity, so that
   * field must be non-private and visible from this package. No null check is made, so a null
   * value is stored as it is.
   */
  public static void injectAppPreferencesHelper(HomeDeviceBaseActivity instance,
      SharedAppPreferences appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }

  public static void injectApplianceRepository(HomeDeviceBaseActivity instance,
      ApplianceManager applianceRepository) {
    instance.applianceRepository = applianceRepository;
  }

  public static void injectCodesRulesRepository(HomeDeviceBaseActivity instance,
      CodesRulesRepository codesRulesRepository) {
    instance.codesRulesRepository = codesRulesRepository;
  }

  public static void injectDeviceRepository(HomeDeviceBaseActivity instance,
      DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectFactory(HomeDeviceBaseActivity instance,
      DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectGroupDao(HomeDeviceBaseActivity instance, GroupDao groupDao) {
    instance.groupDao = groupDao;
  }

  public static void injectManufacturerDao(HomeDeviceBaseActivity instance,
      ManufacturerDao manufacturerDao) {
    instance.manufacturerDao = manufacturerDao;
  }

  public static void injectNetworkRequestMapper(HomeDeviceBaseActivity instance,
      NetworkRequestMapper networkRequestMapper) {
    instance.networkRequestMapper = networkRequestMapper;
  }

  public static void injectRatingAlgoRepository(HomeDeviceBaseActivity instance,
      RatingManager ratingAlgoRepository) {
    instance.ratingAlgoRepository = ratingAlgoRepository;
  }

  public static void injectScheduleRepository(HomeDeviceBaseActivity instance,
      ScheduleRepository scheduleRepository) {
    instance.scheduleRepository = scheduleRepository;
  }

  /**
   * Calls get on each supplier exactly once per call and assigns the result. The injector field is
   * set first, then the other ten in the order listed. If a supplier throws, the fields before it
   * stay assigned and the rest stay unset.
   */
  @Override
  public void injectMembers(HomeDeviceBaseActivity instance) {
    // Uses the same helper call as HomeActivityMembersInjector, so both injectors set the injector
    // field the same way.
    AndroidInjectionHelper.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectScheduleRepository(instance, scheduleRepositoryProvider.get());
    injectApplianceRepository(instance, applianceRepositoryProvider.get());
    injectManufacturerDao(instance, manufacturerDaoProvider.get());
    injectNetworkRequestMapper(instance, networkRequestMapperProvider.get());
    injectCodesRulesRepository(instance, codesRulesRepositoryProvider.get());
    injectRatingAlgoRepository(instance, ratingAlgoRepositoryProvider.get());
    injectGroupDao(instance, groupDaoProvider.get());
    injectFactory(instance, factoryProvider.get());
  }
}
