/*
 * Dagger members injector that fills two dependencies of EdgeDeviceDisplayBrightnessFragmentCopy
 * from two ValueSuppliers. injectMembers first sets the Android injector through
 * AndroidInjectorMembersInjector2, then assigns the view-model factory field. It calls get() on
 * both suppliers on every injection, casting the results to DispatchingAndroidInjector and
 * DeviceViewModel.DeviceViewModelFactory. The constructor is private, so instances come only from
 * create().
 */
package app.core;

import dagger.MembersInjector;

import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceDisplayBrightnessFragmentCopy;

import dagger.android.DispatchingAndroidInjector;

public final class EdgeDeviceDisplayBrightnessFragmentMembersInjector implements MembersInjector {
    private final ValueSupplier androidInjectorProvider;
    private final ValueSupplier factoryProvider;

    private EdgeDeviceDisplayBrightnessFragmentMembersInjector(ValueSupplier valueSupplier, ValueSupplier valueSupplier2) {
        this.androidInjectorProvider = valueSupplier;
        this.factoryProvider = valueSupplier2;
    }

    public static MembersInjector create(ValueSupplier valueSupplier, ValueSupplier valueSupplier2) {
        return new EdgeDeviceDisplayBrightnessFragmentMembersInjector(valueSupplier, valueSupplier2);
    }

    /**
     * Static and a direct field assignment, so the factory field must be visible from app.core.
     */
    public static void injectFactory(EdgeDeviceDisplayBrightnessFragmentCopy edgeDeviceDisplayBrightnessFragmentCopy, DeviceViewModel.DeviceViewModelFactory viewModelFactory) {
        edgeDeviceDisplayBrightnessFragmentCopy.factory = viewModelFactory;
    }

    @Override
    public void injectMembers(Object obj) {
        // Any object that is not an EdgeDeviceDisplayBrightnessFragmentCopy throws
        // ClassCastException here.
        injectMembers((EdgeDeviceDisplayBrightnessFragmentCopy) obj);
    }

    public void injectMembers(EdgeDeviceDisplayBrightnessFragmentCopy edgeDeviceDisplayBrightnessFragmentCopy) {
        AndroidInjectorMembersInjector2.injectAndroidInjector(edgeDeviceDisplayBrightnessFragmentCopy, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        injectFactory(edgeDeviceDisplayBrightnessFragmentCopy, (DeviceViewModel.DeviceViewModelFactory) this.factoryProvider.get());
    }
}
