/*
 * Assigns the given factory to the fragment's factory field; no instances exist.
 */
package app.core;

public final class DevAboutSettingsMembersInjector {
  private DevAboutSettingsMembersInjector() {
  }

  public static void injectFactory(DevAboutSettingsFragment2 instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
