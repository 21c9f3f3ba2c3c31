package app.core;

import com.brinono.smart.app.core.dagger.db.AppDatabase;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger-style factory that asks the module for the DAO on every get(); this class caches nothing.
 */
public final class ApplianceMultiBaseStringDaoProvider implements Factory {
    private final Provider appDatabaseProvider;
    private final DatabaseModule module;

    private ApplianceMultiBaseStringDaoProvider(DatabaseModule module, Provider appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static ApplianceMultiBaseStringDaoProvider create(DatabaseModule module, Provider appDatabaseProvider) {
        return new ApplianceMultiBaseStringDaoProvider(module, appDatabaseProvider);
    }

    /**
     * The static form lets callers pass the database directly, without a provider.
     */
    public static ApplianceMultiBaseStringDao providesApplianceMultiBaseStringDao(DatabaseModule instance, AppDatabase appDatabase) {
        return Preconditions.checkNotNullFromProvides(instance.providesApplianceMultiBaseStringDao(appDatabase));
    }

    @Override
    public ApplianceMultiBaseStringDao get() {
        // The database provider is resolved on each call; the cast assumes it yields an
        // AppDatabase.
        return providesApplianceMultiBaseStringDao(this.module, (AppDatabase) this.appDatabaseProvider.get());
    }
}
