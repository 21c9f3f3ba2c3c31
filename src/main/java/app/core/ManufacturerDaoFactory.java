/*
 * Provides a ManufacturerDao. Each get() asks the supplier for the AppDatabase, passes it to the
 * module's providesManufacturerDao, and runs the result through
 * Preconditions5.checkNotNullFromProvides. The static method does the same with the module and
 * database passed in directly.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.AppDatabase;

public final class ManufacturerDaoFactory implements ValueHolder {
  private final DatabaseModule module;

  private final ValueSupplier appDatabaseProvider;

  private ManufacturerDaoFactory(DatabaseModule module, ValueSupplier appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static ManufacturerDaoFactory create(DatabaseModule module, ValueSupplier appDatabaseProvider) {
    return new ManufacturerDaoFactory(module, appDatabaseProvider);
  }

  public static ManufacturerDao providesManufacturerDao(DatabaseModule instance, AppDatabase appDatabase) {
    return Preconditions5.checkNotNullFromProvides(instance.providesManufacturerDao(appDatabase));
  }

  @Override
  public ManufacturerDao get() {
    return providesManufacturerDao(module, (AppDatabase) appDatabaseProvider.get());
  }
}
