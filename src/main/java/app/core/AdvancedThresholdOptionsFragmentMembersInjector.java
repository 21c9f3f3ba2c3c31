/*
 * Dagger members injector for AdvancedThresholdOptionsFragment, built only through create, which
 * stores two providers. The untyped injectMembers casts its argument and forwards to the typed
 * overload. That overload pulls a value from each provider on every call and writes it into the
 * fragment, setting the Android injector first and the view-model factory second.
 */
package app.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.brinono.smart.app.thermostat.eco.preference.fragment.AdvancedThresholdOptionsFragment;

import dagger.android.DispatchingAndroidInjector;

/**
 * Injects dependencies into {@link AdvancedThresholdOptionsFragment} instances.
 */
public final class AdvancedThresholdOptionsFragmentMembersInjector implements MembersInjector {
  /**
   * Supplies the DispatchingAndroidInjector, and get() is called once per injection.
   */
  private final Provider androidInjectorProvider;
  private final Provider factoryProvider;

  private AdvancedThresholdOptionsFragmentMembersInjector(Provider androidInjectorProvider, Provider factoryProvider)
  {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((AdvancedThresholdOptionsFragment) instance);
  }

  public void injectMembers(AdvancedThresholdOptionsFragment instance) {
    AndroidInjectorMembersInjector2.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    // The cast assumes factoryProvider yields a DeviceViewModel.DeviceViewModelFactory; anything
    // else throws ClassCastException here.
    injectFactory(instance, (DeviceViewModel.DeviceViewModelFactory) factoryProvider.get());
  }

  public static MembersInjector create(Provider androidInjectorProvider, Provider factoryProvider)
  {
    return new AdvancedThresholdOptionsFragmentMembersInjector(androidInjectorProvider, factoryProvider);}


  /**
   * Assigns the field directly, so a caller can inject a factory without going through the
   * providers.
   */
  public static void injectFactory(AdvancedThresholdOptionsFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
