package app.core;

import app.core.br8;

import com.brinono.smart.app.thermostat.registration.ThermostatMainFinalFragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

/**
 * Fills a fragment's injected members from suppliers. Each supplier is asked for a value on every
 * injection.
 */
public final class ThermostatMainFragmentInjector implements br8<ThermostatMainFinalFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DeviceViewModelFactory> factoryProvider;

  private ThermostatMainFragmentInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeviceViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static br8<ThermostatMainFinalFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeviceViewModelFactory> factoryProvider) {
    return new ThermostatMainFragmentInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ThermostatMainFinalFragment instance) {
    // Sets the Android injector first, then the factory. Neither value is cached here.
    AndroidInjectorMembersInjector2.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so a factory can be set without an injector instance. Replaces any earlier factory.
   */
  public static void injectFactory(ThermostatMainFinalFragment instance,
      DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
