/*
 * Fills the injectable fields of a DeviceNameFragment from three providers held since create. Each
 * injectMembers call asks every provider for a value at that moment, so scoped or fresh instances
 * follow each provider's own rules. It then assigns them in a fixed order: the Android injector
 * through AndroidInjectorMembersInjector2, then the device repository, then the view-model
 * factory.
 */
package app.core;

import com.brinono.smart.app.thermostat.eco.preference.fragment.DeviceNameFragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * The static inject methods write the fragment's fields directly, so another injector can set one
 * field without needing this instance.
 */
public final class DeviceNameFragment_MembersInjector implements MembersInjector<DeviceNameFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<DeviceRepository> deviceRepositoryProvider;

    private final Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider;

    private DeviceNameFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<DeviceRepository> deviceRepositoryProvider,
            Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.factoryProvider = factoryProvider;
    }

    /**
     * The constructor is private, so this factory is the only way to build an instance.
     */
    public static MembersInjector<DeviceNameFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<DeviceRepository> deviceRepositoryProvider,
            Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider) {
      return new DeviceNameFragment_MembersInjector(androidInjectorProvider, deviceRepositoryProvider, factoryProvider);
    }

    public static void injectDeviceRepository(DeviceNameFragment instance, DeviceRepository deviceRepository) {
        instance.deviceRepository = deviceRepository;
    }

    public static void injectFactory(DeviceNameFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
        instance.factory = factory;
    }

    @Override
    public void injectMembers(DeviceNameFragment instance) {
    AndroidInjectorMembersInjector2.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectFactory(instance, factoryProvider.get());
    }
}
