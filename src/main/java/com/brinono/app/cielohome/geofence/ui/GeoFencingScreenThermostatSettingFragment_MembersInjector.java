/*
 * Fills the injected fields of a GeoFencingScreenThermostatSettingFragment from three providers,
 * captured at construction by the constructor or by create. Each injectMembers call reads every
 * provider once and assigns the Android injector, then the LocationDao, then the view-model
 * factory. It uses static setters that write the fragment's fields directly. Since get() is called
 * per injection, an unscoped provider gives each fragment its own instance.
 */
package com.brinono.app.cielohome.geofence.ui;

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
public final class GeoFencingScreenThermostatSettingFragment_MembersInjector implements MembersInjector<GeoFencingScreenThermostatSettingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocationDao> locationDaoProvider;

  private final Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider;

  public GeoFencingScreenThermostatSettingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationDao> locationDaoProvider, Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<GeoFencingScreenThermostatSettingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationDao> locationDaoProvider, Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider) {
    return new GeoFencingScreenThermostatSettingFragment_MembersInjector(androidInjectorProvider, locationDaoProvider, factoryProvider);
  }

  @Override
  public void injectMembers(GeoFencingScreenThermostatSettingFragment instance) {
    // Unlike the mini-split injector, no appliance dependency is supplied; only the location store
    // and the view-model factory reach this fragment.
    AndroidInjectorMembersInjector2.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectLocationDao(instance, locationDaoProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  // Writes the field without any check, so it compiles only while the fragment keeps a non-private
  // locationDao of type LocationDao; the annotation records that field's full name.
  @InjectedFieldSignature("com.brinono.app.cielohome.geofence.ui.GeoFencingScreenThermostatSettingFragment.locationDao")
  public static void injectLocationDao(GeoFencingScreenThermostatSettingFragment instance,
      LocationDao locationDao) {
    instance.locationDao = locationDao;
  }

  @InjectedFieldSignature("com.brinono.app.cielohome.geofence.ui.GeoFencingScreenThermostatSettingFragment.factory")
  public static void injectFactory(GeoFencingScreenThermostatSettingFragment instance,
      DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
