package app.core;

import dagger.MembersInjector;

public final class ApplianceInjector2 implements MembersInjector<AcStringGenerator> {
    /**
     * Stored raw, so the value from get() must be cast before injection.
     */
    private final ValueSupplier applianceRepositoryProvider;

    private ApplianceInjector2(ValueSupplier<ApplianceManager> applianceRepositoryProvider) {
        this.applianceRepositoryProvider = applianceRepositoryProvider;
    }

    public static MembersInjector<AcStringGenerator> create(ValueSupplier<ApplianceManager> applianceRepositoryProvider) {
        return new ApplianceInjector2(applianceRepositoryProvider);
    }

    @Override
    public void injectMembers(AcStringGenerator instance) {
        // Calls get() on every injection instead of caching one value.
        injectApplianceRepository(instance, (ApplianceManager) this.applianceRepositoryProvider.get());
    }

    public static void injectApplianceRepository(AcStringGenerator instance, ApplianceManager applianceRepository) {
        // Assigns the field directly, so it cannot be private in AcStringGenerator.
        instance.applianceRepository = applianceRepository;
    }
}
