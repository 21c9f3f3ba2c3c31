/*
 * Static setters that put a view-model factory, a GroupDao and a NetworkRequestMapper into a
 * DeviceSettingFragment3's fields. The private constructor keeps the class from being
 * instantiated.
 */
package app.core;

public final class FragmentDeviceSetting_MembersInjector {
  private FragmentDeviceSetting_MembersInjector() {
  }

  public static void injectFactory(DeviceSettingFragment3 instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectGroupDao(DeviceSettingFragment3 instance, GroupDao groupDao) {
    instance.groupDao = groupDao;
  }

  public static void injectNetworkRequestMapper(DeviceSettingFragment3 instance, NetworkRequestMapper networkRequestMapper) {
    instance.networkRequestMapper = networkRequestMapper;
  }
}
