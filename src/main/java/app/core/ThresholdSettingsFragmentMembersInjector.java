package app.core;

import com.brinono.smart.app.thermostat.eco.preference.fragment.ThresholdSettingsFragment;

import dagger.android.DispatchingAndroidInjector;

/**
 * Injects the Android injector and factory into ThresholdSettingsFragment.
 */
public final class ThresholdSettingsFragmentMembersInjector implements InstanceInjector {
    private final ValueSupplier androidInjectorProvider;
    private final ValueSupplier factoryProvider;

    private ThresholdSettingsFragmentMembersInjector(ValueSupplier androidInjectorProvider, ValueSupplier factoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.factoryProvider = factoryProvider;
    }

    /**
     * The suppliers are not read here. Each injectMembers call fetches fresh values through get().
     */
    public static app.core.InstanceInjector create(ValueSupplier androidInjectorProvider, ValueSupplier factoryProvider) {
        return new app.core.ThresholdSettingsFragmentMembersInjector(androidInjectorProvider, factoryProvider);
    }

    public static void injectFactory(ThresholdSettingsFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
        instance.factory = factory;
    }

    @Override
    public void injectMembers(Object instance) {
        // Throws ClassCastException for any instance that is not a ThresholdSettingsFragment.
        injectMembers((ThresholdSettingsFragment) instance);
    }

    public void injectMembers(ThresholdSettingsFragment instance) {
        // The Android injector is set before the factory. Both come from their suppliers on every
        // call.
        app.core.AndroidInjectorMembersInjector2.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
        injectFactory(instance, (DeviceViewModel.DeviceViewModelFactory) factoryProvider.get());
    }
}
