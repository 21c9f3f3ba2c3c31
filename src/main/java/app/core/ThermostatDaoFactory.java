package app.core;

import com.brinono.smart.app.core.dagger.db.AppDatabase;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThermostatDaoFactory implements Factory {
    private final DatabaseModule module;
    private final Provider appDatabaseProvider;

    private ThermostatDaoFactory(DatabaseModule module, Provider appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static ThermostatDaoFactory create(DatabaseModule module, Provider appDatabaseProvider) {
        return new ThermostatDaoFactory(module, appDatabaseProvider);
    }

    public static ThermostatDao providesThermostatDao(DatabaseModule module, AppDatabase database) {
        // The module's result goes through the null check before it reaches callers.
        return Preconditions.checkNotNullFromProvides(module.providesThermostatDao(database));
    }

    @Override
    public ThermostatDao get() {
        // Nothing is cached: every get() fetches the database again and asks the module for a DAO.
        return providesThermostatDao(this.module, (AppDatabase) this.appDatabaseProvider.get());
    }
}
