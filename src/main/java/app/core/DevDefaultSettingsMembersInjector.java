/*
 * Assigns the given GroupDao to the fragment's groupDao field; no instances exist.
 */
package app.core;

public final class DevDefaultSettingsMembersInjector {
  private DevDefaultSettingsMembersInjector() {
  }

  public static void injectGroupDao(DevDefaultSettingsFragment instance, GroupDao groupDao) {
    instance.groupDao = groupDao;
  }
}
