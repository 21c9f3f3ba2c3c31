package app.core;

import com.brinono.smart.app.core.dagger.db.AppDatabase;

/**
 * Dagger-style factory that asks the module for the DAO on every get(); this class caches nothing.
 */
public final class ApplianceMultiBaseStringDaoProvider implements ValueHolder {
    private final ValueSupplier appDatabaseProvider;
    private final DatabaseModule module;

    private ApplianceMultiBaseStringDaoProvider(DatabaseModule module, ValueSupplier appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static ApplianceMultiBaseStringDaoProvider create(DatabaseModule module, ValueSupplier appDatabaseProvider) {
        return new ApplianceMultiBaseStringDaoProvider(module, appDatabaseProvider);
    }

    /**
     * The static form lets callers pass the database directly, without a provider.
     */
    public static ApplianceMultiBaseStringDao providesApplianceMultiBaseStringDao(DatabaseModule instance, AppDatabase appDatabase) {
        return NullChecks.checkNotNullFromProvides(instance.providesApplianceMultiBaseStringDao(appDatabase));
    }

    @Override
    public ApplianceMultiBaseStringDao get() {
        // The database provider is resolved on each call; the cast assumes it yields an
        // AppDatabase.
        return providesApplianceMultiBaseStringDao(this.module, (AppDatabase) this.appDatabaseProvider.get());
    }
}
