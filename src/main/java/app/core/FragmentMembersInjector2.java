package app.core;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

/**
 * Injects DeviceControlFragment in three steps: the Android injector, the device repository, and
 * then the view model factory.
 */
public final class FragmentMembersInjector2 implements MembersInjector<DeviceControlFragment> {
    private final ValueSupplier androidInjectorProvider;
    private final ValueSupplier deviceRepositoryProvider;
    private final ValueSupplier factoryProvider;

    private FragmentMembersInjector2(ValueSupplier androidInjectorProvider, ValueSupplier deviceRepositoryProvider, ValueSupplier factoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<DeviceControlFragment> create(ValueSupplier androidInjectorProvider, ValueSupplier deviceRepositoryProvider, ValueSupplier factoryProvider) {
        return new FragmentMembersInjector2(androidInjectorProvider, deviceRepositoryProvider, factoryProvider);
    }

    /**
     * Static, so the factory can be set on its own, apart from injectMembers.
     */
    public static void injectFactory(DeviceControlFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
        instance.factory = factory;
    }

    @Override
    public void injectMembers(DeviceControlFragment instance) {
        // Each supplier is read once per injection and cast. A supplier of the wrong type fails
        // here with a ClassCastException.
        AndroidInjectorMembersInjector2.injectAndroidInjector(instance, (DispatchingAndroidInjector)androidInjectorProvider.get());
        DeviceInfoFragmentInjector.injectDeviceRepository(instance, (DeviceRepository)deviceRepositoryProvider.get());
        injectFactory(instance, (DeviceViewModel.DeviceViewModelFactory)factoryProvider.get());
    }
}
