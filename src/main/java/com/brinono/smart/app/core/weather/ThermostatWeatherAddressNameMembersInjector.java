/*
 * Fills the injected fields of a ThermostatWeatherAddressName. injectMembers reads one value from
 * each supplier at call time, sets the Android injector first and the view-model factory second.
 * The constructor is private, so instances come only from create. The static injectFactory can
 * also be used alone to set just the factory field.
 */
package com.brinono.smart.app.core.weather;

import app.core.AndroidInjectorMembersInjector2;
import app.core.DeviceViewModel;
import dagger.MembersInjector;
import app.core.ValueSupplier;

import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class ThermostatWeatherAddressNameMembersInjector implements MembersInjector<ThermostatWeatherAddressName> {
    private final ValueSupplier<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final ValueSupplier<DeviceViewModel.DeviceViewModelFactory> factoryProvider;

    private ThermostatWeatherAddressNameMembersInjector(ValueSupplier<DispatchingAndroidInjector<Object>> androidInjectorProvider, ValueSupplier<DeviceViewModel.DeviceViewModelFactory> factoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public void injectMembers(ThermostatWeatherAddressName instance) {
        // get() is called on every injection, so each instance receives whatever its supplier
        // returns at that moment.
        AndroidInjectorMembersInjector2.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectFactory(instance, factoryProvider.get());
    }

    public static MembersInjector<ThermostatWeatherAddressName> create(ValueSupplier<DispatchingAndroidInjector<Object>> androidInjectorProvider, ValueSupplier<DeviceViewModel.DeviceViewModelFactory> factoryProvider) {
        return new ThermostatWeatherAddressNameMembersInjector(androidInjectorProvider, factoryProvider);
    }

    /**
     * A plain field assignment, so the factory field must be visible from this package.
     */
    public static void injectFactory(ThermostatWeatherAddressName instance, DeviceViewModel.DeviceViewModelFactory factory) {
        instance.factory = factory;
    }
}
