package app.core;

import com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig.ReConfigEquipmentSettingsFragment;

import dagger.android.DispatchingAndroidInjector;

/**
 * Fills the injected fields of a ReConfigEquipmentSettingsFragment from two providers held for the
 * injector's lifetime.
 */
public final class ReConfigEquipmentSettingsFragmentInjector implements MemberInjector
{
  private final DependencyProvider androidInjectorProvider;
  private final DependencyProvider factoryProvider;
  
  private ReConfigEquipmentSettingsFragmentInjector(DependencyProvider androidInjectorProvider, DependencyProvider factoryProvider)
  {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }
  
  public static MemberInjector create(DependencyProvider androidInjectorProvider, DependencyProvider factoryProvider)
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
    // Casts without checking, so any other type throws ClassCastException.
    injectMembers((ReConfigEquipmentSettingsFragment)instance);
  }
  
  public void injectMembers(ReConfigEquipmentSettingsFragment fragment)
  {
    // Both providers are queried again on every call; the Android injector is set before the
    // factory.
    FragmentAndroidInjector.injectAndroidInjector(fragment, (DispatchingAndroidInjector)this.androidInjectorProvider.get());
    injectFactory(fragment, (DeviceViewModel.DeviceViewModelFactory)this.factoryProvider.get());
  }
}
