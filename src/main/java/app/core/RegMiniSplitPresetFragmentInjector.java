/*
 * Injects the members of a RegMiniSplitPresetSettingFragment from two ValueSupplier providers. One
 * supplies the dispatching Android injector; the other supplies a DeviceViewModelFactory, which is
 * written to the fragment's factory field. Instances come only from create, because the
 * constructor is private.
 */
package app.core;

import dagger.MembersInjector;

import com.brinono.smart.app.accontroller.registration.preset.RegMiniSplitPresetSettingFragment;

import dagger.android.DispatchingAndroidInjector;

public final class RegMiniSplitPresetFragmentInjector implements MembersInjector {
    private final ValueSupplier androidInjectorProvider;
    private final ValueSupplier factoryProvider;

    private RegMiniSplitPresetFragmentInjector(ValueSupplier androidInjectorProvider, ValueSupplier factoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.factoryProvider = factoryProvider;
    }

    /**
     * Reads each provider again on every call and injects the Android injector before the factory.
     * A provider that yields another type throws ClassCastException.
     */
    public void injectMembers(RegMiniSplitPresetSettingFragment instance) {
        AndroidInjectorMembersInjector2.injectAndroidInjector(instance, (DispatchingAndroidInjector)this.androidInjectorProvider.get());
        RegMiniSplitPresetFragmentInjector.injectFactory(instance, (DeviceViewModel.DeviceViewModelFactory)this.factoryProvider.get());
    }

    @Override
    public void injectMembers(Object instance) {
        // Bridges the untyped MembersInjector call. An instance that is not the fragment throws
        // ClassCastException.
        injectMembers((RegMiniSplitPresetSettingFragment) instance);
    }

    public static MembersInjector create(ValueSupplier androidInjectorProvider, ValueSupplier factoryProvider) {
        return new RegMiniSplitPresetFragmentInjector(androidInjectorProvider, factoryProvider);
    }

    public static void injectFactory(RegMiniSplitPresetSettingFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
        instance.factory = factory;
    }
}
