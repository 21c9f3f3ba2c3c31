/*
 * Static helper that sets a DisplaySettingsFragment's factory field; it cannot be instantiated.
 */
package app.core;

public final class MaxScreenDisplayFragment_MembersInjector {
  private MaxScreenDisplayFragment_MembersInjector() {
  }

  public static void injectFactory(DisplaySettingsFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
