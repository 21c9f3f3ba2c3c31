/*
 * Fills the injectable fields of an EquipmentStageControlFragment from two providers given at
 * creation: one yields a DispatchingAndroidInjector and the other a
 * DeviceViewModel.DeviceViewModelFactory. Each injectMembers call takes a value from each
 * provider, passes the Android injector to AndroidInjectorMembersInjector2, then stores the
 * factory.
 */
package app.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.brinono.smart.app.thermostat.eco.preference.fragment.EquipmentStageControlFragment;

import dagger.android.DispatchingAndroidInjector;

public final class EquipmentStageControlFragmentMembersInjector
    implements MembersInjector {

  private final Provider androidInjectorProvider;

  private final Provider factoryProvider;

  private EquipmentStageControlFragmentMembersInjector(
      Provider androidInjectorProvider,
      Provider factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider factoryProvider) {
    return new EquipmentStageControlFragmentMembersInjector(androidInjectorProvider, factoryProvider);
  }

  /**
   * Assigns the field directly from another package, so the fragment's factory field has to stay
   * public.
   */
  public static void injectFactory(EquipmentStageControlFragment instance,
      DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((EquipmentStageControlFragment) instance);
  }

  public void injectMembers(EquipmentStageControlFragment instance) {
    // The Android injector is set before the factory.
    AndroidInjectorMembersInjector2.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectFactory(instance, (DeviceViewModel.DeviceViewModelFactory) factoryProvider.get());
  }
}
