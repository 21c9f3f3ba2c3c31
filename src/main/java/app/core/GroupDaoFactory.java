/*
 * Supplies a GroupDao on demand. Each get call fetches an AppDatabase from appDatabaseProvider and
 * passes it, with module, to providesGroupDao, which asks the module for the DAO and hands the
 * result to Preconditions5.checkNotNullFromProvides.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.AppDatabase;

public final class GroupDaoFactory implements ValueHolder {
  private final DatabaseModule module;

  private final ValueSupplier appDatabaseProvider;

  private GroupDaoFactory(DatabaseModule module, ValueSupplier appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static GroupDaoFactory create(DatabaseModule module, ValueSupplier appDatabaseProvider) {
    return new GroupDaoFactory(module, appDatabaseProvider);
  }

  public static GroupDao providesGroupDao(DatabaseModule instance, AppDatabase appDatabase) {
    return Preconditions5.checkNotNullFromProvides(instance.providesGroupDao(appDatabase));
  }

  @Override
  public GroupDao get() {
    return providesGroupDao(module, (AppDatabase) appDatabaseProvider.get());
  }
}
