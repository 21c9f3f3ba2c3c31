package app.core;

import com.brinono.smart.app.core.dagger.db.AppDatabase;
import javax.inject.Provider;

/**
 * Provider for HistoryDao. Nothing is cached, so each get() asks the module again with an
 * AppDatabase taken fresh from the supplier.
 */
public final class HistoryDaoFactory implements ValueHolder<HistoryDao> {
    
    private final DatabaseModule module;

    private final ValueSupplier<AppDatabase> appDatabaseProvider;

    private HistoryDaoFactory(DatabaseModule module, ValueSupplier<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static HistoryDaoFactory create(DatabaseModule module, ValueSupplier<AppDatabase> appDatabaseProvider) {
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
        return NullChecks.checkNotNullFromProvides(instance.providesHistoryNewDao(appDatabase));
    }
}
