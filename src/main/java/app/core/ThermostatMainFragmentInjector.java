/*
 * Dagger members injector that fills a ThermostatMainFinalFragment's Android injector and
 * view-model factory from two suppliers. create wraps the suppliers. Each injectMembers call
 * fetches a value from both suppliers, sets the Android injector first and then the factory field.
 */
package app.core;

import app.core.DeviceViewModel.DeviceViewModelFactory;

import dagger.MembersInjector;


import com.brinono.smart.app.thermostat.registration.ThermostatMainFinalFragment;

import dagger.android.DispatchingAndroidInjector;

public final class ThermostatMainFragmentInjector implements MembersInjector<ThermostatMainFinalFragment> {
  private final ValueSupplier<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final ValueSupplier<DeviceViewModelFactory> factoryProvider;

  private ThermostatMainFragmentInjector(
      ValueSupplier<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      ValueSupplier<DeviceViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ThermostatMainFinalFragment> create(
      ValueSupplier<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      ValueSupplier<DeviceViewModelFactory> factoryProvider) {
    return new ThermostatMainFragmentInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ThermostatMainFinalFragment instance) {
    // get is called on every injection, so the supplier decides whether the same instance is
    // handed out again.
    AndroidInjectorMembersInjector2.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the fragment's factory field directly and can be used on its own to set only the
   * factory.
   */
  public static void injectFactory(ThermostatMainFinalFragment instance,
      DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
