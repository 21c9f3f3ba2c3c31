/*
 * Dagger members injector that fills the dependency fields of a GeoFencingScreenMiniSplitFragment.
 * It keeps the four ValueSupplier providers passed to create. Each injectMembers call asks every
 * provider for a value, casts it to the expected type and writes it into the fragment: the Android
 * injector first, then the location DAO, the view-model factory and the appliance repository. The
 * static inject methods perform the field writes and can also be called on their own.
 */
package app.core;

import com.brinono.app.cielohome.geofence.ui.GeoFencingScreenMiniSplitFragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GeoFencingFragmentMembersInjector implements MembersInjector {
  private final ValueSupplier androidInjectorProvider;

  private final ValueSupplier locationDaoProvider;

  private final ValueSupplier factoryProvider;

  private final ValueSupplier applianceRepositoryProvider;

  private GeoFencingFragmentMembersInjector(
      ValueSupplier androidInjectorProvider,
      ValueSupplier locationDaoProvider,
      ValueSupplier factoryProvider,
      ValueSupplier applianceRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.factoryProvider = factoryProvider;
    this.applianceRepositoryProvider = applianceRepositoryProvider;
  }

  /**
   * The only way to build an instance, because the constructor is private; the providers are
   * stored as given and not read until injection.
   */
  public static MembersInjector create(
      ValueSupplier androidInjectorProvider,
      ValueSupplier locationDaoProvider,
      ValueSupplier factoryProvider,
      ValueSupplier applianceRepositoryProvider) {
    return new GeoFencingFragmentMembersInjector(androidInjectorProvider, locationDaoProvider, factoryProvider, applianceRepositoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Throws ClassCastException for any instance that is not a GeoFencingScreenMiniSplitFragment.
    injectMembers((GeoFencingScreenMiniSplitFragment) instance);
  }

  public void injectMembers(GeoFencingScreenMiniSplitFragment instance) {
    // get() is called on every injection, so each provider decides whether values are shared; a
    // value of the wrong type fails the cast here.
    AndroidInjectorMembersInjector2.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectLocationDao(instance, (LocationDao) locationDaoProvider.get());
    injectFactory(instance, (DeviceViewModel.DeviceViewModelFactory) factoryProvider.get());
    injectApplianceRepository(instance, (ApplianceManager) applianceRepositoryProvider.get());
  }

  public static void injectLocationDao(GeoFencingScreenMiniSplitFragment instance,
                                       LocationDao locationDao) {
    instance.locationDao = locationDao;
  }

  public static void injectFactory(GeoFencingScreenMiniSplitFragment instance,
                                   DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectApplianceRepository(GeoFencingScreenMiniSplitFragment instance,
                                               ApplianceManager applianceRepository) {
    instance.applianceRepository = applianceRepository;
  }
}
