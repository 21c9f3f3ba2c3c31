package app.core;

import com.brinono.smart.app.core.fragments.weather.FragmentAddressListView;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

/**
 * Injects FragmentAddressListView fields from three suppliers. Each injectMembers call fetches
 * values through get() again.
 */
public final class AddressListViewMembersInjector implements MembersInjector {
  private final ValueSupplier androidInjectorProvider;

  private final ValueSupplier factoryProvider;

  private final ValueSupplier appPreferencesHelperProvider;

  private AddressListViewMembersInjector(
      ValueSupplier androidInjectorProvider,
      ValueSupplier factoryProvider,
      ValueSupplier appPreferencesHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  public static MembersInjector create(
      ValueSupplier androidInjectorProvider, ValueSupplier factoryProvider, ValueSupplier appPreferencesHelperProvider) {
    return new AddressListViewMembersInjector(androidInjectorProvider, factoryProvider, appPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The untyped overload casts, so any instance other than FragmentAddressListView throws
    // ClassCastException.
    injectMembers((FragmentAddressListView) instance);
  }

  public void injectMembers(FragmentAddressListView instance) {
    // Supplier values are cast without checks; a supplier of the wrong type fails here at
    // injection time.
    AndroidInjectorMembersInjector2.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectFactory(instance, (DeviceViewModel.DeviceViewModelFactory) factoryProvider.get());
    injectAppPreferencesHelper(instance, (SharedAppPreferences) appPreferencesHelperProvider.get());
  }

  public static void injectFactory(FragmentAddressListView instance,
      DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectAppPreferencesHelper(FragmentAddressListView instance,
      SharedAppPreferences appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }
}
