/*
 * Fills every dependency field of a HomeActivity from fifteen ValueSupplier objects. The first
 * eleven match those of BaseActivityMembersInjector and are written through that class's public
 * static setters. Those setters accept a HomeActivity only because it is a HomeDeviceBaseActivity.
 * The last four fill fields declared on HomeActivity itself, through this class's own setters. A
 * caller gets an instance from create and calls injectMembers for each activity; that call reads
 * each supplier once and assigns the values in a fixed order, inherited fields first.
 */
package com.brinono.app.cielohome.activities;

import app.core.AndroidInjectionHelper;
import app.core.ApplianceManager;
import com.brinono.smart.app.core.repository.CodesRulesRepository;
import app.core.DeviceRepository;
import app.core.NetworkRequestMapper;
import app.core.DeviceViewModel;
import app.core.DevActionStore;
import app.core.GroupDao;
import app.core.LocationDao;
import app.core.ManufacturerDao;
import dagger.MembersInjector;
import app.core.RatingManager;
import app.core.ScheduleDao;
import app.core.ScheduleRepository;
import app.core.SharedAppPreferences;
import app.core.TimelineDao;
import app.core.ValueSupplier;

import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

/**
 * The only state is the final suppliers, so the same instance can be reused across activities.
 */
public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
  /**
   * These eleven suppliers repeat the base injector's set instead of delegating to a
   * BaseActivityMembersInjector instance. A field added to the base activity therefore needs a
   * supplier and a setter call added here too.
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
   * The four suppliers from here on serve fields that exist only on HomeActivity.
   */
  private final ValueSupplier<LocationDao> locationDaoProvider;

  private final ValueSupplier<TimelineDao> timelineDaoProvider;

  private final ValueSupplier<ScheduleDao> scheduleDaoProvider;

  private final ValueSupplier<DevActionStore> devActionsDaoProvider;

  /**
   * Only stores the suppliers and calls none of them, so an error from a supplier appears during
   * injectMembers, not here.
   */
  private HomeActivityMembersInjector(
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
      ValueSupplier<DeviceViewModel.DeviceViewModelFactory> factoryProvider,
      ValueSupplier<LocationDao> locationDaoProvider,
      ValueSupplier<TimelineDao> timelineDaoProvider,
      ValueSupplier<ScheduleDao> scheduleDaoProvider,
      ValueSupplier<DevActionStore> devActionsDaoProvider) {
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
   * The only way to build this injector. The arguments pass through unchanged in the same
   * fifteen-slot order, with the four HomeActivity suppliers last.
   */
  public static MembersInjector<HomeActivity> create(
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
      ValueSupplier<DeviceViewModel.DeviceViewModelFactory> factoryProvider,
      ValueSupplier<LocationDao> locationDaoProvider,
      ValueSupplier<TimelineDao> timelineDaoProvider,
      ValueSupplier<ScheduleDao> scheduleDaoProvider,
      ValueSupplier<DevActionStore> devActionsDaoProvider) {
    return new HomeActivityMembersInjector(androidInjectorProvider, appPreferencesHelperProvider, deviceRepositoryProvider, scheduleRepositoryProvider, applianceRepositoryProvider, manufacturerDaoProvider, networkRequestMapperProvider, codesRulesRepositoryProvider, ratingAlgoRepositoryProvider, groupDaoProvider, factoryProvider, locationDaoProvider, timelineDaoProvider, scheduleDaoProvider, devActionsDaoProvider);
  }

  /**
   * Like the base setters, these write the value straight into a non-private HomeActivity field,
   * with no null check.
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
   * Resolves fifteen values per call, one get per supplier. If one throws, the fields assigned
   * before it stay set and the later ones stay unset.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    AndroidInjectionHelper.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These ten calls go to the base class's static setters with the HomeActivity passed as a
    // HomeDeviceBaseActivity. They make the same assignments as the base injector's injectMembers,
    // apart from the injector field.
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
    // The subclass-only fields are set last, after every inherited field is in place.
    injectLocationDao(instance, locationDaoProvider.get());
    injectTimelineDao(instance, timelineDaoProvider.get());
    injectScheduleDao(instance, scheduleDaoProvider.get());
    injectDevActionsDao(instance, devActionsDaoProvider.get());
  }
}
