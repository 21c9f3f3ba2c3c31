/*
 * Static helpers that each set one field of a DeviceGroupFragment to the given value; the caller
 * decides when and in what order they run, and nothing here checks for null.
 */
package app.core;

public final class DeviceGroupFragmentMembersInjector {
  private DeviceGroupFragmentMembersInjector() {
  }

  public static void injectFactory(DeviceGroupFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectGroupDao(DeviceGroupFragment instance, GroupDao groupDao) {
    instance.groupDao = groupDao;
  }

  public static void injectNetworkRequestMapper(DeviceGroupFragment instance, NetworkRequestMapper networkRequestMapper) {
    instance.networkRequestMapper = networkRequestMapper;
  }
}
