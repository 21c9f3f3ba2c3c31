/*
 * Does for DeviceSettingFragment2 what the setting-fragment injector does for
 * DeviceSettingFragment: eight static setters writing seven DAOs and a NetworkRequestMapper into
 * that fragment's fields.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.dao.ApplianceRulesDao;

/**
 * Stateless. Every method is a single unchecked assignment, so calling one twice keeps only the
 * last value.
 */
public final class FragmentMiniStatTemperature_MembersInjector {
  /**
   * Private constructor, so only the static methods are ever used.
   */
  private FragmentMiniStatTemperature_MembersInjector() {
  }

  public static void injectApplianceCodesDao(DeviceSettingFragment2 instance, ApplianceCodesDao applianceCodesDao) {
    instance.applianceCodesDao = applianceCodesDao;
  }

  public static void injectApplianceRulesDao(DeviceSettingFragment2 instance, ApplianceRulesDao applianceRulesDao) {
    instance.applianceRulesDao = applianceRulesDao;
  }

  public static void injectGroupDao(DeviceSettingFragment2 instance, GroupDao groupDao) {
    instance.groupDao = groupDao;
  }

  public static void injectHistoryDao(DeviceSettingFragment2 instance, HistoryDao historyDao) {
    instance.historyDao = historyDao;
  }

  public static void injectManufacturerDao(DeviceSettingFragment2 instance, ManufacturerDao manufacturerDao) {
    instance.manufacturerDao = manufacturerDao;
  }

  /**
   * Sets the mapper, the only dependency here that is not a DAO.
   */
  public static void injectNetworkRequestMapper(DeviceSettingFragment2 instance, NetworkRequestMapper networkRequestMapper) {
    instance.networkRequestMapper = networkRequestMapper;
  }

  public static void injectScheduleDao(DeviceSettingFragment2 instance, ScheduleDao scheduleDao) {
    instance.scheduleDao = scheduleDao;
  }

  public static void injectTimelineDao(DeviceSettingFragment2 instance, TimelineDao timelineDao) {
    instance.timelineDao = timelineDao;
  }
}
