/*
 * Static setters that place seven DAOs and a NetworkRequestMapper into the matching fields of
 * DeviceSettingFragment. An injector calls them on an already built fragment, one field per call.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.dao.ApplianceRulesDao;

/**
 * Holds no state. Each setter only assigns, with no check, so a null argument is written to the
 * field unchanged.
 */
public final class FragmentMiniStatDevSetting_MembersInjector {
  /**
   * Private, so no instance is ever created.
   */
  private FragmentMiniStatDevSetting_MembersInjector() {
  }

  public static void injectApplianceCodesDao(DeviceSettingFragment instance, ApplianceCodesDao applianceCodesDao) {
    instance.applianceCodesDao = applianceCodesDao;
  }

  public static void injectApplianceRulesDao(DeviceSettingFragment instance, ApplianceRulesDao applianceRulesDao) {
    instance.applianceRulesDao = applianceRulesDao;
  }

  public static void injectGroupDao(DeviceSettingFragment instance, GroupDao groupDao) {
    instance.groupDao = groupDao;
  }

  public static void injectHistoryDao(DeviceSettingFragment instance, HistoryDao historyDao) {
    instance.historyDao = historyDao;
  }

  public static void injectManufacturerDao(DeviceSettingFragment instance, ManufacturerDao manufacturerDao) {
    instance.manufacturerDao = manufacturerDao;
  }

  /**
   * The one dependency here that is not a DAO.
   */
  public static void injectNetworkRequestMapper(DeviceSettingFragment instance, NetworkRequestMapper networkRequestMapper) {
    instance.networkRequestMapper = networkRequestMapper;
  }

  public static void injectScheduleDao(DeviceSettingFragment instance, ScheduleDao scheduleDao) {
    instance.scheduleDao = scheduleDao;
  }

  public static void injectTimelineDao(DeviceSettingFragment instance, TimelineDao timelineDao) {
    instance.timelineDao = timelineDao;
  }
}
