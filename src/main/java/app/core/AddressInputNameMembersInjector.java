/*
 * Fills the dependencies of a FragmentAddressInputName from three suppliers. create stores the
 * suppliers, and injectMembers asks each one for a value and writes it into the fragment. The
 * dispatching Android injector goes in first, through AndroidInjectorMembersInjector2, followed by
 * the device view model factory and the shared preferences. The untyped injectMembers casts its
 * argument and forwards it to the typed overload, so any other instance type fails with a
 * ClassCastException.
 */
package app.core;

import dagger.MembersInjector;

import com.brinono.smart.app.core.fragments.weather.FragmentAddressInputName;

import dagger.android.DispatchingAndroidInjector;


public final class AddressInputNameMembersInjector implements MembersInjector {
  private final ValueSupplier androidInjectorProvider;

  private final ValueSupplier factoryProvider;

  private final ValueSupplier appPreferencesHelperProvider;

  private AddressInputNameMembersInjector(
      ValueSupplier androidInjectorProvider,
      ValueSupplier factoryProvider,
      ValueSupplier appPreferencesHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  /**
   * The constructor is private, so this factory is the only way to get an injector; each call
   * returns a new one holding the given suppliers.
   */
  public static MembersInjector create(
      ValueSupplier androidInjectorProvider,
      ValueSupplier factoryProvider,
      ValueSupplier appPreferencesHelperProvider) {
    return new AddressInputNameMembersInjector(androidInjectorProvider, factoryProvider, appPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((FragmentAddressInputName) instance);
  }

  /**
   * get() is called on every supplier for each fragment injected; whether that yields a shared or
   * a fresh object is up to the supplier.
   */
  public void injectMembers(FragmentAddressInputName instance) {
    AndroidInjectorMembersInjector2.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectFactory(instance, (DeviceViewModel.DeviceViewModelFactory) factoryProvider.get());
    injectAppPreferencesHelper(instance, (SharedAppPreferences) appPreferencesHelperProvider.get());
  }

  /**
   * The static setters let other code assign a single field without building an injector; they
   * write the fragment's field directly.
   */
  public static void injectFactory(FragmentAddressInputName instance,
      DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectAppPreferencesHelper(FragmentAddressInputName instance,
      SharedAppPreferences appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }
}
