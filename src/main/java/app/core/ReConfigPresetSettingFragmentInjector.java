/*
 * Injects a ReConfigPresetSettingFragment through Dagger's MembersInjector, pulling the
 * DispatchingAndroidInjector and the DeviceViewModelFactory from two stored suppliers each time
 * injectMembers runs. create is the only way to build an instance, because the constructor is
 * private. injectFactory is static and assigns the fragment's factory field directly.
 */
package app.core;

import dagger.MembersInjector;

import com.brinono.smart.app.thermostat.hvacSettings.presets.ReConfigPresetSettingFragment;

import dagger.android.DispatchingAndroidInjector;

public final class ReConfigPresetSettingFragmentInjector implements MembersInjector {
    private final ValueSupplier androidInjectorProvider;
    private final ValueSupplier factoryProvider;

    private ReConfigPresetSettingFragmentInjector(ValueSupplier androidInjectorProvider, ValueSupplier factoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector create(ValueSupplier androidInjectorProvider, ValueSupplier factoryProvider) {
        return new ReConfigPresetSettingFragmentInjector(androidInjectorProvider, factoryProvider);
    }

    public static void injectFactory(ReConfigPresetSettingFragment fragment, DeviceViewModel.DeviceViewModelFactory factory) {
        fragment.factory = factory;
    }

    @Override
    public void injectMembers(Object instance) {
        // Any instance that is not a ReConfigPresetSettingFragment fails here with
        // ClassCastException before any field is touched.
        injectMembers((ReConfigPresetSettingFragment) instance);
    }

    public void injectMembers(ReConfigPresetSettingFragment fragment) {
        // The Android injector is set before the factory; suppliers are read afresh on each call
        // rather than cached.
        AndroidInjectorMembersInjector2.injectAndroidInjector(fragment, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        injectFactory(fragment, (DeviceViewModel.DeviceViewModelFactory) this.factoryProvider.get());
    }
}
