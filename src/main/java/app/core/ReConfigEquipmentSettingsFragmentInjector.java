/*
 * Fills the injected fields of a ReConfigEquipmentSettingsFragment through Dagger's
 * MembersInjector. create stores two suppliers, and each injectMembers call asks them for values,
 * setting the Android injector first and the view-model factory second. The static injectFactory
 * writes the factory field directly, so no injector instance is needed to use it.
 */
package app.core;

import dagger.MembersInjector;

import com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig.ReConfigEquipmentSettingsFragment;

import dagger.android.DispatchingAndroidInjector;

public final class ReConfigEquipmentSettingsFragmentInjector implements MembersInjector
{
  private final ValueSupplier androidInjectorProvider;
  private final ValueSupplier factoryProvider;
  
  private ReConfigEquipmentSettingsFragmentInjector(ValueSupplier androidInjectorProvider, ValueSupplier factoryProvider)
  {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }
  
  public static MembersInjector create(ValueSupplier androidInjectorProvider, ValueSupplier factoryProvider)
  {
    return new ReConfigEquipmentSettingsFragmentInjector(androidInjectorProvider, factoryProvider);
  }
  
  public static void injectFactory(ReConfigEquipmentSettingsFragment fragment, DeviceViewModel.DeviceViewModelFactory factory)
  {
    fragment.factory = factory;
  }
  
  @Override
  public void injectMembers(Object instance)
  {
    // The cast throws ClassCastException for any other type; a null instance passes the cast.
    injectMembers((ReConfigEquipmentSettingsFragment)instance);
  }
  
  public void injectMembers(ReConfigEquipmentSettingsFragment fragment)
  {
    // Both suppliers are queried on every call, so whether fragments share objects depends
    // entirely on what the suppliers return.
    AndroidInjectorMembersInjector2.injectAndroidInjector(fragment, (DispatchingAndroidInjector)this.androidInjectorProvider.get());
    injectFactory(fragment, (DeviceViewModel.DeviceViewModelFactory)this.factoryProvider.get());
  }
}
