package app.core;

import com.brinono.smart.app.core.dagger.db.AppDatabase;

public final class ThermostatDaoFactory implements ValueHolder {
    private final DatabaseModule module;
    private final ValueSupplier appDatabaseProvider;

    private ThermostatDaoFactory(DatabaseModule module, ValueSupplier appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static ThermostatDaoFactory create(DatabaseModule module, ValueSupplier appDatabaseProvider) {
        return new ThermostatDaoFactory(module, appDatabaseProvider);
    }

    public static ThermostatDao providesThermostatDao(DatabaseModule module, AppDatabase database) {
        // The module's result goes through the null check before it reaches callers.
        return NullChecks.checkNotNullFromProvides(module.providesThermostatDao(database));
    }

    @Override
    public ThermostatDao get() {
        // Nothing is cached: every get() fetches the database again and asks the module for a DAO.
        return providesThermostatDao(this.module, (AppDatabase) this.appDatabaseProvider.get());
    }
}
