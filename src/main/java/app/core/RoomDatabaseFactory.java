package app.core;

import android.app.Application;

import com.brinono.smart.app.core.dagger.db.AppDatabase;

/**
 * Builds AppDatabase through the module. get() calls the module every time, so this class caches
 * nothing itself.
 */
public final class RoomDatabaseFactory implements ValueHolder {
    private final ValueSupplier applicationProvider;
    private final DatabaseModule module;

    private RoomDatabaseFactory(DatabaseModule databaseModule, ValueSupplier valueSupplier) {
        this.module = databaseModule;
        this.applicationProvider = valueSupplier;
    }

    public static RoomDatabaseFactory create(DatabaseModule databaseModule, ValueSupplier valueSupplier) {
        return new RoomDatabaseFactory(databaseModule, valueSupplier);
    }

    public static AppDatabase providesRoomDatabase(DatabaseModule databaseModule, Application application) {
        return NullChecks.checkNotNullFromProvides(databaseModule.providesRoomDatabase(application));
    }

    @Override // app.core.ValueHolder
    public AppDatabase get() {
        // The Application is taken from the supplier on each call, not when the factory is
        // created.
        return providesRoomDatabase(this.module, (Application) this.applicationProvider.get());
    }
}
