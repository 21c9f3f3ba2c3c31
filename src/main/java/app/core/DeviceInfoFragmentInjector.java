/*
 * Sets deviceRepository on a fragment; the DeviceInfoFragment overload casts to BaseAppFragment,
 * so both overloads write the same inherited field.
 */
package app.core;

import com.brinono.smart.app.core.fragments.DeviceInfoFragment;

public final class DeviceInfoFragmentInjector {
  private DeviceInfoFragmentInjector() {
  }

  public static void injectDeviceRepository(BaseAppFragment instance, DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectDeviceRepository(DeviceInfoFragment instance, DeviceRepository deviceRepository) {
    ((BaseAppFragment) instance).deviceRepository = deviceRepository;
  }
}
