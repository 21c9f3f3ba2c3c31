/*
 * Injects a TemperatureDifferenceFragment. injectMembers takes a DispatchingAndroidInjector and a
 * DeviceViewModelFactory from the two suppliers, passes the injector to
 * AndroidInjectorMembersInjector2 and assigns the factory to the fragment's factory field.
 */
package app.core;

import app.core.DeviceViewModel.DeviceViewModelFactory;

import com.brinono.smart.app.thermostat.eco.preference.fragment.TemperatureDifferenceFragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TemperatureDifferenceFragmentInjector implements MembersInjector {
    private final ValueSupplier androidInjectorProvider;
    private final ValueSupplier factoryProvider;

    private TemperatureDifferenceFragmentInjector(ValueSupplier androidInjectorProvider, ValueSupplier factoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.factoryProvider = factoryProvider;
    }

    /**
     * The constructor is private, so instances come only from this factory.
     */
    public static MembersInjector create(ValueSupplier androidInjectorProvider, ValueSupplier factoryProvider) {
        return new TemperatureDifferenceFragmentInjector(androidInjectorProvider, factoryProvider);
    }

    public static void injectFactory(TemperatureDifferenceFragment temperatureDifferenceFragment, DeviceViewModelFactory deviceViewModelFactory) {
        temperatureDifferenceFragment.factory = deviceViewModelFactory;
    }

    public void injectMembers(TemperatureDifferenceFragment temperatureDifferenceFragment) {
        // Each injection calls get() on both suppliers again, in this order.
        AndroidInjectorMembersInjector2.injectAndroidInjector(temperatureDifferenceFragment, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        injectFactory(temperatureDifferenceFragment, (DeviceViewModelFactory) this.factoryProvider.get());
    }

    @Override
    public void injectMembers(Object obj) {
        // Bridge for the raw interface; an argument that is not a TemperatureDifferenceFragment
        // throws ClassCastException.
        injectMembers((TemperatureDifferenceFragment) obj);
    }
}
