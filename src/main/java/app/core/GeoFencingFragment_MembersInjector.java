/*
 * Dagger members injector for GeoFencingScreenThermostatSettingFragment. It keeps three suppliers,
 * and each injectMembers call takes one value from each and writes it into the fragment in order:
 * the Android injector, then the location DAO, then the view model factory.
 */
package app.core;

import com.brinono.app.cielohome.geofence.ui.GeoFencingScreenThermostatSettingFragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GeoFencingFragment_MembersInjector implements MembersInjector<GeoFencingScreenThermostatSettingFragment> {

    private final ValueSupplier androidInjectorProvider;
    private final ValueSupplier factoryProvider;
    private final ValueSupplier locationDaoProvider;

    /**
     * Parameters come in the order androidInjector, locationDao, factory, which differs from the
     * field declaration order. create passes them in this same order, so swapped arguments at a
     * call site would fail only at the casts in injectMembers.
     */
    private GeoFencingFragment_MembersInjector(ValueSupplier androidInjectorProvider, ValueSupplier locationDaoProvider, ValueSupplier factoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.locationDaoProvider = locationDaoProvider;
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector create(ValueSupplier androidInjectorProvider, ValueSupplier locationDaoProvider, ValueSupplier factoryProvider) {
        return new GeoFencingFragment_MembersInjector(androidInjectorProvider, locationDaoProvider, factoryProvider);
    }

    @Override
    public void injectMembers(GeoFencingScreenThermostatSettingFragment geoFencingScreenThermostatSettingFragment) {
        // Each supplier's result is cast to the target field type, so a supplier of the wrong type
        // fails here with ClassCastException.
        AndroidInjectorMembersInjector2.injectAndroidInjector(geoFencingScreenThermostatSettingFragment, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        injectLocationDao(geoFencingScreenThermostatSettingFragment, (LocationDao) this.locationDaoProvider.get());
        injectFactory(geoFencingScreenThermostatSettingFragment, (DeviceViewModel.DeviceViewModelFactory) this.factoryProvider.get());
    }

    /**
     * Assigns the field directly, so the fragment's field must be reachable from this package.
     * These static helpers also let a caller set a single field without any suppliers.
     */
    public static void injectLocationDao(GeoFencingScreenThermostatSettingFragment geoFencingScreenThermostatSettingFragment, LocationDao locationDao) {
        geoFencingScreenThermostatSettingFragment.locationDao = locationDao;
    }

    public static void injectFactory(GeoFencingScreenThermostatSettingFragment geoFencingScreenThermostatSettingFragment, DeviceViewModel.DeviceViewModelFactory deviceViewModelFactory) {
        geoFencingScreenThermostatSettingFragment.factory = deviceViewModelFactory;
    }
}
