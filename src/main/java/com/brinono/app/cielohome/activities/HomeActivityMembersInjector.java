package com.brinono.app.cielohome.activities;

import app.AndroidInjectionHelper;
import app.core.ApplianceManager;
import app.CodesRulesRepository;
import app.DeviceRepository;
import app.core.DeviceResponseMapper;
import app.core.DeviceViewModel;
import app.core.DevActionStore;
import app.core.GroupDao;
import app.core.LocationDao;
import app.core.ManufacturerDao;
import app.MembersInjector;
import app.core.RatingManager;
import app.core.ScheduleDao;
import app.core.ScheduleManager;
import app.core.SharedAppPreferences;
import app.core.TimelineDao;
import dagger.internal.Provider;

import dagger.android.DispatchingAndroidInjector;

/**
 * Injects HomeActivity. The base fields are set through BaseActivityMembersInjector's static
 * setters, which accept a HomeActivity. The four fields declared on HomeActivity are set through
 * the setters below.
 */
public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedAppPreferences> appPreferencesHelperProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<ScheduleManager> scheduleRepositoryProvider;

  private final Provider<ApplianceManager> applianceRepositoryProvider;

  private final Provider<ManufacturerDao> manufacturerDaoProvider;

  private final Provider<DeviceResponseMapper> networkRequestMapperProvider;

  private final Provider<CodesRulesRepository> codesRulesRepositoryProvider;

  private final Provider<RatingManager> ratingAlgoRepositoryProvider;

  private final Provider<GroupDao> groupDaoProvider;

  private final Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider;

  private final Provider<LocationDao> locationDaoProvider;

  private final Provider<TimelineDao> timelineDaoProvider;

  private final Provider<ScheduleDao> scheduleDaoProvider;

  private final Provider<DevActionStore> devActionsDaoProvider;

  /**
   * The first eleven suppliers match BaseActivityMembersInjector's parameters in the same order.
   * The last four are the HomeActivity-only fields.
   */
  private HomeActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedAppPreferences> appPreferencesHelperProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ScheduleManager> scheduleRepositoryProvider,
      Provider<ApplianceManager> applianceRepositoryProvider,
      Provider<ManufacturerDao> manufacturerDaoProvider,
      Provider<DeviceResponseMapper> networkRequestMapperProvider,
      Provider<CodesRulesRepository> codesRulesRepositoryProvider,
      Provider<RatingManager> ratingAlgoRepositoryProvider,
      Provider<GroupDao> groupDaoProvider,
      Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider,
      Provider<LocationDao> locationDaoProvider,
      Provider<TimelineDao> timelineDaoProvider,
      Provider<ScheduleDao> scheduleDaoProvider,
      Provider<DevActionStore> devActionsDaoProvider) {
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
    this.locationDaoProvider = locationDaoProvider;
    this.timelineDaoProvider = timelineDaoProvider;
    this.scheduleDaoProvider = scheduleDaoProvider;
    this.devActionsDaoProvider = devActionsDaoProvider;
  }

  /**
   * Arguments must follow the constructor's order. Every caller has to supply all fifteen.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedAppPreferences> appPreferencesHelperProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ScheduleManager> scheduleRepositoryProvider,
      Provider<ApplianceManager> applianceRepositoryProvider,
      Provider<ManufacturerDao> manufacturerDaoProvider,
      Provider<DeviceResponseMapper> networkRequestMapperProvider,
      Provider<CodesRulesRepository> codesRulesRepositoryProvider,
      Provider<RatingManager> ratingAlgoRepositoryProvider,
      Provider<GroupDao> groupDaoProvider,
      Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider,
      Provider<LocationDao> locationDaoProvider,
      Provider<TimelineDao> timelineDaoProvider,
      Provider<ScheduleDao> scheduleDaoProvider,
      Provider<DevActionStore> devActionsDaoProvider) {
    return new HomeActivityMembersInjector(androidInjectorProvider, appPreferencesHelperProvider, deviceRepositoryProvider, scheduleRepositoryProvider, applianceRepositoryProvider, manufacturerDaoProvider, networkRequestMapperProvider, codesRulesRepositoryProvider, ratingAlgoRepositoryProvider, groupDaoProvider, factoryProvider, locationDaoProvider, timelineDaoProvider, scheduleDaoProvider, devActionsDaoProvider);
  }

  /**
   * These setters for the HomeActivity-only fields are public and static so they can be called
   * with an existing instance. The fields must stay non-private.
   */
  public static void injectDevActionsDao(HomeActivity instance, DevActionStore devActionsDao) {
    instance.devActionsDao = devActionsDao;
  }

  public static void injectLocationDao(HomeActivity instance, LocationDao locationDao) {
    instance.locationDao = locationDao;
  }

  public static void injectScheduleDao(HomeActivity instance, ScheduleDao scheduleDao) {
    instance.scheduleDao = scheduleDao;
  }

  public static void injectTimelineDao(HomeActivity instance, TimelineDao timelineDao) {
    instance.timelineDao = timelineDao;
  }

  /**
   * This repeats the base field list instead of calling BaseActivityMembersInjector.injectMembers.
   * A field added to HomeDeviceBaseActivity therefore needs its supplier and setter call added
   * here as well, or it stays unset in HomeActivity.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    AndroidInjectionHelper.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivityMembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
    BaseActivityMembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseActivityMembersInjector.injectScheduleRepository(instance, scheduleRepositoryProvider.get());
    BaseActivityMembersInjector.injectApplianceRepository(instance, applianceRepositoryProvider.get());
    BaseActivityMembersInjector.injectManufacturerDao(instance, manufacturerDaoProvider.get());
    BaseActivityMembersInjector.injectNetworkRequestMapper(instance, networkRequestMapperProvider.get());
    BaseActivityMembersInjector.injectCodesRulesRepository(instance, codesRulesRepositoryProvider.get());
    BaseActivityMembersInjector.injectRatingAlgoRepository(instance, ratingAlgoRepositoryProvider.get());
    BaseActivityMembersInjector.injectGroupDao(instance, groupDaoProvider.get());
    BaseActivityMembersInjector.injectFactory(instance, factoryProvider.get());
    // The subclass fields are set after all base fields are in place.
    injectLocationDao(instance, locationDaoProvider.get());
    injectTimelineDao(instance, timelineDaoProvider.get());
    injectScheduleDao(instance, scheduleDaoProvider.get());
    injectDevActionsDao(instance, devActionsDaoProvider.get());
  }
}
