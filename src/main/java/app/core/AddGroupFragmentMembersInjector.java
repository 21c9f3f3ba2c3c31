/*
 * Static setters that put an ApplianceDao and a GroupDao into a ZoneSelectFragment's fields; the
 * private constructor prevents instances.
 */
package app.core;

public final class AddGroupFragmentMembersInjector {
  private AddGroupFragmentMembersInjector() {
  }

  public static void injectApplianceDao(ZoneSelectFragment instance, ApplianceDao applianceDao) {
    instance.applianceDao = applianceDao;
  }

  public static void injectGroupDao(ZoneSelectFragment instance, GroupDao groupDao) {
    instance.groupDao = groupDao;
  }
}
