/*
 * Fills the injected fields of a GeoFencingScreenMiniSplitFragment from four providers. The
 * providers are captured once, by the constructor or by create. Each injectMembers call then pulls
 * a value from every provider and writes it into the fragment. It does this through static injectX
 * methods, which assign the fields directly and can be called on their own. Because get() is
 * called on every injection, a provider that is not scoped hands each fragment instance its own
 * object.
 */
package com.brinono.app.cielohome.geofence.ui;

import app.core.ApplianceManager;

import app.core.LocationDao;
import app.core.DeviceViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import app.core.AndroidInjectorMembersInjector2;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeoFencingScreenMiniSplitFragment_MembersInjector implements MembersInjector<GeoFencingScreenMiniSplitFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocationDao> locationDaoProvider;

  private final Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider;

  // Supplies the ApplianceManager that is written to the fragment's applianceRepository field.
  private final Provider<ApplianceManager> applianceRepositoryProvider;

  public GeoFencingScreenMiniSplitFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationDao> locationDaoProvider, Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider,
      Provider<ApplianceManager> applianceRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.factoryProvider = factoryProvider;
    this.applianceRepositoryProvider = applianceRepositoryProvider;
  }

  public static MembersInjector<GeoFencingScreenMiniSplitFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationDao> locationDaoProvider, Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider,
      Provider<ApplianceManager> applianceRepositoryProvider) {
    return new GeoFencingScreenMiniSplitFragment_MembersInjector(androidInjectorProvider, locationDaoProvider, factoryProvider, applianceRepositoryProvider);
  }

  @Override
  public void injectMembers(GeoFencingScreenMiniSplitFragment instance) {
    // The Android injector goes in first through AndroidInjectorMembersInjector2, then the three
    // fragment fields in declaration order; none of the values is null-checked here.
    AndroidInjectorMembersInjector2.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectLocationDao(instance, locationDaoProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectApplianceRepository(instance, applianceRepositoryProvider.get());
  }

  // The plain assignment compiles only while the fragment keeps a non-private locationDao field of
  // a compatible type; the annotation records that field's full name.
  @InjectedFieldSignature("com.brinono.app.cielohome.geofence.ui.GeoFencingScreenMiniSplitFragment.locationDao")
  public static void injectLocationDao(GeoFencingScreenMiniSplitFragment instance,
      LocationDao locationDao) {
    instance.locationDao = locationDao;
  }

  @InjectedFieldSignature("com.brinono.app.cielohome.geofence.ui.GeoFencingScreenMiniSplitFragment.factory")
  public static void injectFactory(GeoFencingScreenMiniSplitFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.brinono.app.cielohome.geofence.ui.GeoFencingScreenMiniSplitFragment.applianceRepository")
  public static void injectApplianceRepository(GeoFencingScreenMiniSplitFragment instance,
      ApplianceManager applianceRepository) {
    instance.applianceRepository = applianceRepository;
  }
}
