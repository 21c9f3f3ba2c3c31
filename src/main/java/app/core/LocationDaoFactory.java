/*
 * Supplies a LocationDao on demand. get reads an AppDatabase from appDatabaseProvider on each call
 * and asks DatabaseModule.providesLocationDao for the DAO, passing the result through
 * Preconditions5.checkNotNullFromProvides. The static providesLocationDao does the same work
 * without a factory instance, given a module and a database.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.AppDatabase;

public final class LocationDaoFactory implements ValueHolder {
  private final DatabaseModule module;

  private final ValueSupplier appDatabaseProvider;

  private LocationDaoFactory(DatabaseModule module, ValueSupplier appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static LocationDaoFactory create(DatabaseModule module, ValueSupplier appDatabaseProvider) {
    return new LocationDaoFactory(module, appDatabaseProvider);
  }

  public static LocationDao providesLocationDao(DatabaseModule instance, AppDatabase appDatabase) {
    return Preconditions5.checkNotNullFromProvides(instance.providesLocationDao(appDatabase));
  }

  @Override
  public LocationDao get() {
    // The provider's value is cast to AppDatabase; any other type throws ClassCastException.
    return providesLocationDao(module, (AppDatabase) appDatabaseProvider.get());
  }
}
