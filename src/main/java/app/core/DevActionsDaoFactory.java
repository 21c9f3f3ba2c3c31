/*
 * Supplies the DevActionStore on demand. Each get call asks the database supplier for an
 * AppDatabase and has the module build the store from it, so this class caches nothing between
 * calls.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.AppDatabase;

public final class DevActionsDaoFactory implements ValueHolder {
  private final DatabaseModule module;

  private final ValueSupplier appDatabaseProvider;

  private DevActionsDaoFactory(DatabaseModule module, ValueSupplier appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static DevActionsDaoFactory create(DatabaseModule module, ValueSupplier appDatabaseProvider) {
    return new DevActionsDaoFactory(module, appDatabaseProvider);
  }

  public static DevActionStore providesDevActionsDao(DatabaseModule instance, AppDatabase appDatabase) {
    return Preconditions5.checkNotNullFromProvides(instance.providesDevActionsDao(appDatabase));
  }

  @Override
  public DevActionStore get() {
    // The supplier's value is cast to AppDatabase, and the cast fails at run time if it yields
    // another type.
    return providesDevActionsDao(module, (AppDatabase) appDatabaseProvider.get());
  }
}
