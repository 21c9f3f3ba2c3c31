package app.core;

import com.brinono.smart.app.core.dagger.db.AppDatabase;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Nothing is cached here. Each get() reads the database supplier again and asks the module for a
 * new ApplianceDao.
 */
public final class ApplianceDaoFactory implements Factory {
  private final DatabaseModule module;

  private final Provider appDatabaseProvider;

  private ApplianceDaoFactory(DatabaseModule module, Provider appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static ApplianceDaoFactory create(DatabaseModule module,
      Provider appDatabaseProvider) {
    return new ApplianceDaoFactory(module, appDatabaseProvider);
  }

  public static ApplianceDao providesApplianceDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    // The module's result goes through checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.providesApplianceDao(appDatabase));
  }

  @Override
  public ApplianceDao get() {
    return providesApplianceDao(module, (AppDatabase) appDatabaseProvider.get());
  }
}
