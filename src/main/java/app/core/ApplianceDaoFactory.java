package app.core;

import com.brinono.smart.app.core.dagger.db.AppDatabase;

/**
 * Nothing is cached here. Each get() reads the database supplier again and asks the module for a
 * new ApplianceDao.
 */
public final class ApplianceDaoFactory implements ValueHolder {
  private final DatabaseModule module;

  private final ValueSupplier appDatabaseProvider;

  private ApplianceDaoFactory(DatabaseModule module, ValueSupplier appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static ApplianceDaoFactory create(DatabaseModule module,
      ValueSupplier appDatabaseProvider) {
    return new ApplianceDaoFactory(module, appDatabaseProvider);
  }

  public static ApplianceDao providesApplianceDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    // The module's result goes through checkNotNullFromProvides before it is returned.
    return NullChecks.checkNotNullFromProvides(instance.providesApplianceDao(appDatabase));
  }

  @Override
  public ApplianceDao get() {
    return providesApplianceDao(module, (AppDatabase) appDatabaseProvider.get());
  }
}
