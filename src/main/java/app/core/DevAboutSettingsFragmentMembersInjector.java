/*
 * Fills a DevAboutSettingsFragment's dependencies: create stores two suppliers, and each
 * injectMembers call pulls a DispatchingAndroidInjector and a DeviceViewModelFactory from them and
 * assigns both to the fragment, the injector first.
 */
package app.core;

import dagger.MembersInjector;

import com.brinono.smart.app.core.fragments.DevAboutSettingsFragment;

import dagger.android.DispatchingAndroidInjector;

public final class DevAboutSettingsFragmentMembersInjector implements MembersInjector {
    private final ValueSupplier androidInjectorProvider;
    private final ValueSupplier factoryProvider;

    private DevAboutSettingsFragmentMembersInjector(ValueSupplier androidInjectorProvider, ValueSupplier factoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector create(ValueSupplier androidInjectorProvider, ValueSupplier factoryProvider) {
        return new DevAboutSettingsFragmentMembersInjector(androidInjectorProvider, factoryProvider);
    }

    /**
     * Static, so the factory field can be set without an injector instance.
     */
    public static void injectFactory(DevAboutSettingsFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
        instance.factory = factory;
    }

    @Override
    public void injectMembers(Object instance) {
        // Passing anything other than a DevAboutSettingsFragment throws ClassCastException here.
        injectMembers((DevAboutSettingsFragment) instance);
    }

    public void injectMembers(DevAboutSettingsFragment instance) {
        // Suppliers are queried on every injection, so whether fragments share objects depends on
        // the suppliers.
        AndroidInjectorMembersInjector2.injectAndroidInjector(instance, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        injectFactory(instance, (DeviceViewModel.DeviceViewModelFactory) this.factoryProvider.get());
    }
}
