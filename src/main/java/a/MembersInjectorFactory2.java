/*
 * Writes the given DeviceViewModelFactory straight into a ChangeWifiFragment's factory field, with
 * no null check.
 */
package a;

import app.core.DeviceViewModel;

public final class MembersInjectorFactory2 {
  private MembersInjectorFactory2() {
  }

  public static void injectFactory(ChangeWifiFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
