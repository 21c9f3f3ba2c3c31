/*
 * Sets EsaverFragment's factory field by direct assignment from the DeviceViewModelFactory it is
 * given.
 */
package app.core;

public final class FragmentThermostatEsaver_MembersInjector {
  private FragmentThermostatEsaver_MembersInjector() {
  }

  public static void injectFactory(EsaverFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
