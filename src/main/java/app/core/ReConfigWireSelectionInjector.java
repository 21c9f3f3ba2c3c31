/*
 * Dagger members injector for ReConfigWireSelectionFragment, built through create from two
 * providers. On each injectMembers call it gets a value from each provider and fills the
 * fragment's Android injector and view-model factory. The untyped override casts and delegates, so
 * passing any other type throws ClassCastException.
 */
package app.core;

import dagger.MembersInjector;

import com.brinono.smart.app.thermostat.hvacSettings.wire.ReConfigWireSelectionFragment;

import dagger.android.DispatchingAndroidInjector;

public final class ReConfigWireSelectionInjector implements MembersInjector {
    private final InstanceProvider androidInjectorProvider;
    private final InstanceProvider factoryProvider;

    private ReConfigWireSelectionInjector(InstanceProvider androidInjectorProvider, InstanceProvider factoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector create(InstanceProvider androidInjectorProvider, InstanceProvider factoryProvider) {
        return new ReConfigWireSelectionInjector(androidInjectorProvider, factoryProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        injectMembers((ReConfigWireSelectionFragment) instance);
    }

    public void injectMembers(ReConfigWireSelectionFragment instance) {
        // The Android injector is assigned first and the factory second.
        AndroidInjectorMembersInjector2.injectAndroidInjector(instance, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        injectFactory(instance, (DeviceViewModel.DeviceViewModelFactory) this.factoryProvider.get());
    }

    /**
     * Writes the fragment's factory field directly, with no null check.
     */
    public static void injectFactory(ReConfigWireSelectionFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
        instance.factory = factory;
    }
}
