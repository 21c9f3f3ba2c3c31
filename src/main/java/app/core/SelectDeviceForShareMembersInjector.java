/*
 * Dagger members injector for the device-sharing selection fragment. Each injectMembers call asks
 * both providers for a value, sets the fragment's Android injector through the shared helper and
 * then assigns its factory field. create is the only way to build one, since the constructor is
 * private.
 */
package app.core;

import javax.inject.Provider;

import com.brinono.app.cielohome.sharedevices.ui.FragmentSelectDeviceForShare;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class SelectDeviceForShareMembersInjector implements MembersInjector<FragmentSelectDeviceForShare> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DeviceListViewModel.DeviceListViewModelFactory> factoryProvider;

  private SelectDeviceForShareMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeviceListViewModel.DeviceListViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FragmentSelectDeviceForShare> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeviceListViewModel.DeviceListViewModelFactory> factoryProvider) {
    return new SelectDeviceForShareMembersInjector(androidInjectorProvider, factoryProvider);}

  @Override
  public void injectMembers(FragmentSelectDeviceForShare instance) {
    AndroidInjectorMembersInjector2.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Being static, this can set the factory without an injector instance; it assigns the field as
   * given, with no null check.
   */
  public static void injectFactory(FragmentSelectDeviceForShare instance,
      DeviceListViewModel.DeviceListViewModelFactory factory) {
    instance.factory = factory;
  }
}
