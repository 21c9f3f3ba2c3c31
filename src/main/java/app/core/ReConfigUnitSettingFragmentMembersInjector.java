/*
 * Dagger members injector for ReConfigUnitSettingFragment. create stores two providers, and each
 * injectMembers call reads a value from each provider to set the fragment's Android injector and
 * its DeviceViewModelFactory. The raw Object overload casts the instance and delegates to the
 * typed one.
 */
package app.core;

import dagger.MembersInjector;

import com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig.ReConfigUnitSettingFragment;

import dagger.android.DispatchingAndroidInjector;

public final class ReConfigUnitSettingFragmentMembersInjector implements MembersInjector {
    private final InstanceProvider androidInjectorProvider;
    private final InstanceProvider factoryProvider;

    private ReConfigUnitSettingFragmentMembersInjector(InstanceProvider androidInjectorProvider, InstanceProvider factoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector create(InstanceProvider androidInjectorProvider, InstanceProvider factoryProvider) {
        return new ReConfigUnitSettingFragmentMembersInjector(androidInjectorProvider, factoryProvider);
    }

    /**
     * Assigns the fragment's factory field directly from another package, so that field must be
     * public.
     */
    public static void injectFactory(ReConfigUnitSettingFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
        instance.factory = factory;
    }

    @Override
    public void injectMembers(Object instance) {
        injectMembers((ReConfigUnitSettingFragment) instance);
    }

    public void injectMembers(ReConfigUnitSettingFragment instance) {
        // The Android injector is set before the factory; either cast throws if its provider
        // yields a different type.
        AndroidInjectorMembersInjector2.injectAndroidInjector(instance, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        injectFactory(instance, (DeviceViewModel.DeviceViewModelFactory) this.factoryProvider.get());
    }
}
