/*
 * Supplies an ApplianceCodesDao for dependency injection. Each get call fetches a fresh
 * AppDatabase from the supplier and asks DatabaseModule to build the DAO from it. The static
 * provides method does the same work for callers that already hold both objects.
 */
package app.core;

import dagger.internal.Preconditions;

import com.brinono.smart.app.core.dagger.db.AppDatabase;

public final class ApplianceCodesDaoFactory implements ValueHolder<ApplianceCodesDao> {
  private final DatabaseModule module;

  private final ValueSupplier<AppDatabase> appDatabaseProvider;

  private ApplianceCodesDaoFactory(DatabaseModule module,
      ValueSupplier<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static ApplianceCodesDaoFactory create(DatabaseModule module,
      ValueSupplier<AppDatabase> appDatabaseProvider) {
    return new ApplianceCodesDaoFactory(module, appDatabaseProvider);
  }

  public static ApplianceCodesDao providesApplianceCodesDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    // checkNotNullFromProvides throws if the module returns null, so no caller ever receives a
    // null DAO.
    return Preconditions.checkNotNullFromProvides(instance.providesApplianceCodesDao(appDatabase));
  }

  @Override
  public ApplianceCodesDao get() {
    return providesApplianceCodesDao(module, appDatabaseProvider.get());
  }
}
