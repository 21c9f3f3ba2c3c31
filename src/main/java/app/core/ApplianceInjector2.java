/*
 * Dagger members injector that fills the applianceRepository field of a DefaultStringGenerator.
 * Each injectMembers call asks the stored supplier for an ApplianceManager and hands it to the
 * static helper, which other code can also call directly with its own repository.
 */
package app.core;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ApplianceInjector2 implements MembersInjector<DefaultStringGenerator> {
    /**
     * Declared with the raw type, so injectMembers has to cast the supplied value back to
     * ApplianceManager.
     */
    private final ValueSupplier applianceRepositoryProvider;

    private ApplianceInjector2(ValueSupplier<ApplianceManager> applianceRepositoryProvider) {
        this.applianceRepositoryProvider = applianceRepositoryProvider;
    }

    public static MembersInjector<DefaultStringGenerator> create(ValueSupplier<ApplianceManager> applianceRepositoryProvider) {
        return new ApplianceInjector2(applianceRepositoryProvider);
    }

    @Override
    public void injectMembers(DefaultStringGenerator instance) {
        // The supplier is asked again on every call, so it decides whether instances share one
        // repository.
        injectApplianceRepository(instance, (ApplianceManager) this.applianceRepositoryProvider.get());
    }

    public static void injectApplianceRepository(DefaultStringGenerator instance, ApplianceManager applianceRepository) {
        // Assigns the field directly, so it cannot be private in DefaultStringGenerator.
        instance.applianceRepository = applianceRepository;
    }
}
