package app.core;

import dagger.MembersInjector;

/**
 * Sets the fragment's two repository fields from their providers.
 */
public final class ApplianceDeviceInjector implements MembersInjector<HumidityControlFragment2> {
    private final ValueSupplier applianceRepositoryProvider;
    private final ValueSupplier deviceRepositoryProvider;

    private ApplianceDeviceInjector(ValueSupplier applianceRepositoryProvider, ValueSupplier deviceRepositoryProvider) {
        this.applianceRepositoryProvider = applianceRepositoryProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
    }

    public static MembersInjector create(ValueSupplier applianceRepositoryProvider, ValueSupplier deviceRepositoryProvider) {
        return new ApplianceDeviceInjector(applianceRepositoryProvider, deviceRepositoryProvider);
    }

    /**
     * Static, so a single field can be set without an injector instance.
     */
    public static void injectApplianceRepository(HumidityControlFragment2 instance, ApplianceManager applianceRepository) {
        instance.applianceRepository = applianceRepository;
    }

    public static void injectDeviceRepository(HumidityControlFragment2 instance, DeviceRepository deviceRepository) {
        instance.deviceRepository = deviceRepository;
    }

    @Override
    public void injectMembers(HumidityControlFragment2 instance) {
        // Providers are read on every call. The casts are only checked at runtime, so a provider
        // of the wrong type fails here with ClassCastException.
        ApplianceDeviceInjector.injectApplianceRepository(instance, ((ApplianceManager)this.applianceRepositoryProvider.get()));
        ApplianceDeviceInjector.injectDeviceRepository(instance, ((DeviceRepository)this.deviceRepositoryProvider.get()));
    }
}
