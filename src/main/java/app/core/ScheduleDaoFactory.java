/*
 * Supplies a ScheduleDao for dependency injection. get reads an AppDatabase from the held supplier
 * on each call and asks the module for the dao through the static method, which also serves
 * callers that already hold a database.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.AppDatabase;

public final class ScheduleDaoFactory implements ValueHolder {
  private final DatabaseModule module;

  private final ValueSupplier appDatabaseProvider;

  private ScheduleDaoFactory(DatabaseModule module, ValueSupplier appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static ScheduleDaoFactory create(DatabaseModule module, ValueSupplier appDatabaseProvider) {
    return new ScheduleDaoFactory(module, appDatabaseProvider);
  }

  public static ScheduleDao providesScheduleDao(DatabaseModule instance, AppDatabase appDatabase) {
    return Preconditions5.checkNotNullFromProvides(instance.providesScheduleDao(appDatabase));
  }

  @Override
  public ScheduleDao get() {
    // The cast assumes the supplier yields an AppDatabase; each get asks the module again, so any
    // reuse of one dao is up to the module.
    return providesScheduleDao(module, (AppDatabase) appDatabaseProvider.get());
  }
}
