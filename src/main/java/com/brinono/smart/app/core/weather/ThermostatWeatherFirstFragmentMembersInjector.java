/*
 * Fills the injected fields of a ThermostatWeatherFirstFragment. injectMembers reads one value
 * from each of the three suppliers and assigns them in a fixed order: the Android injector, then
 * the device repository, then the view-model factory. The constructor is private, so instances are
 * built only through create. The static inject methods let a caller set a single field directly.
 */
package com.brinono.smart.app.core.weather;

import app.core.AndroidInjectorMembersInjector2;
import app.core.DeviceRepository;
import app.core.DeviceViewModel;
import dagger.MembersInjector;
import app.core.ValueSupplier;

import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class ThermostatWeatherFirstFragmentMembersInjector implements MembersInjector<ThermostatWeatherFirstFragment> {
    private final ValueSupplier<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final ValueSupplier<DeviceRepository> deviceRepositoryProvider;
    private final ValueSupplier<DeviceViewModel.DeviceViewModelFactory> factoryProvider;

    private ThermostatWeatherFirstFragmentMembersInjector(ValueSupplier<DispatchingAndroidInjector<Object>> androidInjectorProvider, ValueSupplier<DeviceRepository> deviceRepositoryProvider, ValueSupplier<DeviceViewModel.DeviceViewModelFactory> factoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public void injectMembers(ThermostatWeatherFirstFragment instance) {
        // Suppliers are queried on each injectMembers call rather than when the injector is
        // created, so a single injector can serve many fragment instances.
        AndroidInjectorMembersInjector2.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectDeviceRepository(instance, deviceRepositoryProvider.get());
        injectFactory(instance, factoryProvider.get());
    }

    public static MembersInjector<ThermostatWeatherFirstFragment> create(ValueSupplier<DispatchingAndroidInjector<Object>> androidInjectorProvider, ValueSupplier<DeviceRepository> deviceRepositoryProvider, ValueSupplier<DeviceViewModel.DeviceViewModelFactory> factoryProvider) {
        return new ThermostatWeatherFirstFragmentMembersInjector(androidInjectorProvider, deviceRepositoryProvider, factoryProvider);
    }

    /**
     * Assigns the field directly, so deviceRepository must be accessible from this package;
     * nothing here checks for null.
     */
    public static void injectDeviceRepository(ThermostatWeatherFirstFragment instance, DeviceRepository deviceRepository) {
        instance.deviceRepository = deviceRepository;
    }

    /**
     * Same direct assignment for the factory field; it runs last in injectMembers.
     */
    public static void injectFactory(ThermostatWeatherFirstFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
        instance.factory = factory;
    }
}
