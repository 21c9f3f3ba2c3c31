/*
 * Injects a BreeziBleTempCalibrateFragment's dependencies from two suppliers: the dispatching
 * Android injector goes through the shared AndroidInjectorMembersInjector2 helper, then the device
 * view-model factory is written straight into the fragment's factory field. The untyped
 * injectMembers casts its argument and delegates, so any other type fails with ClassCastException.
 */
package app.core;

import dagger.MembersInjector;

import com.brinono.smart.app.accontroller.preferences.BreeziBleTempCalibrateFragment;

import dagger.android.DispatchingAndroidInjector;

public final class BreeziBleTempCalibrateInjector implements MembersInjector {
    private final ValueSupplier androidInjectorProvider;
    private final ValueSupplier factoryProvider;

    private BreeziBleTempCalibrateInjector(ValueSupplier androidInjectorProvider, ValueSupplier factoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector create(ValueSupplier androidInjectorProvider, ValueSupplier factoryProvider) {
        return new BreeziBleTempCalibrateInjector(androidInjectorProvider, factoryProvider);
    }

    public void injectMembers(BreeziBleTempCalibrateFragment instance) {
        AndroidInjectorMembersInjector2.injectAndroidInjector(instance, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        // The injector is always set before the factory, in this fixed order.
        injectFactory(instance, (DeviceViewModel.DeviceViewModelFactory) this.factoryProvider.get());
    }

    public static void injectFactory(BreeziBleTempCalibrateFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
        // Public and static so the factory can be assigned without building an injector.
        instance.factory = factory;
    }

    @Override
    public void injectMembers(Object obj) {
        injectMembers((BreeziBleTempCalibrateFragment) obj);
    }
}
