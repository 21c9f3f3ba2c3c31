package app.core;

import com.brinono.smart.app.thermostat.eco.preference.fragment.ThermostatDisplayAndBrightnessEcoFragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

/**
 * Fills the fragment's injected fields, the Android injector first and then the view-model
 * factory.
 */
public final class ThermostatEcoFragmentMembersInjector implements MembersInjector {
    private final ValueSupplier androidInjectorProvider;

    private final ValueSupplier factoryProvider;

    private ThermostatEcoFragmentMembersInjector(ValueSupplier androidInjectorProvider, ValueSupplier factoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector create(ValueSupplier androidInjectorProvider, ValueSupplier factoryProvider) {
        return new ThermostatEcoFragmentMembersInjector(androidInjectorProvider, factoryProvider);
    }

    public void injectMembers(ThermostatDisplayAndBrightnessEcoFragment instance) {
        // Both providers are queried on every call, so each injection gets whatever they supply at
        // that moment.
        AndroidInjectorMembersInjector2.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
        ThermostatEcoFragmentMembersInjector.injectFactory(instance, (DeviceViewModel.DeviceViewModelFactory) factoryProvider.get());
    }

    public static void injectFactory(ThermostatDisplayAndBrightnessEcoFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
        instance.factory = factory;
    }

    @Override
    public void injectMembers(Object instance) {
        // Any other type throws ClassCastException here.
        injectMembers((ThermostatDisplayAndBrightnessEcoFragment) instance);
    }
}
