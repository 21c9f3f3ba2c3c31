/*
 * Fills the injected fields of a HvacConfigOptionsFragment from two suppliers that create stores.
 * Each injectMembers call pulls values from the suppliers, setting the Android injector first and
 * then the view-model factory.
 */
package app.core;

import app.core.DeviceViewModel.DeviceViewModelFactory;

import dagger.MembersInjector;

import com.brinono.smart.app.thermostat.eco.preference.fragment.HvacConfigOptionsFragment;

import dagger.android.DispatchingAndroidInjector;

public final class HvacConfigOptionsFragmentMembersInjector implements MembersInjector {
  private final ValueSupplier androidInjectorProvider;

  private final ValueSupplier factoryProvider;

  private HvacConfigOptionsFragmentMembersInjector(ValueSupplier androidInjectorProvider,
      ValueSupplier factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector create(
      ValueSupplier androidInjectorProvider, ValueSupplier factoryProvider) {
    return new HvacConfigOptionsFragmentMembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Untyped entry point that casts, so any instance that is not a HvacConfigOptionsFragment
    // throws ClassCastException.
    injectMembers((HvacConfigOptionsFragment) instance);
  }

  public void injectMembers(HvacConfigOptionsFragment instance) {
    AndroidInjectorMembersInjector2.injectAndroidInjector(instance, (DispatchingAndroidInjector<Object>) androidInjectorProvider.get());
    injectFactory(instance, (DeviceViewModelFactory) factoryProvider.get());
  }

  /**
   * Writes the field directly from another package, so the fragment's factory field has to stay
   * public.
   */
  public static void injectFactory(HvacConfigOptionsFragment instance, DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
