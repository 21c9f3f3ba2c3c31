package app.core;

import com.brinono.smart.app.core.dagger.db.AppDatabase;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Provider for HistoryDao. Nothing is cached, so each get() asks the module again with an
 * AppDatabase taken fresh from the supplier.
 */
public final class HistoryDaoFactory implements Factory<HistoryDao> {
    
    private final DatabaseModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    private HistoryDaoFactory(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static HistoryDaoFactory create(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new HistoryDaoFactory(module, appDatabaseProvider);
    }

    @Override
    public HistoryDao get() {
        return providesHistoryNewDao(module, appDatabaseProvider.get());
    }

    /**
     * Static, so the DAO can be built without a factory instance.
     */
    public static HistoryDao providesHistoryNewDao(DatabaseModule instance, AppDatabase appDatabase) {
        return Preconditions.checkNotNullFromProvides(instance.providesHistoryNewDao(appDatabase));
    }
}
