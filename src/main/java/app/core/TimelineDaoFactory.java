/*
 * Provider that builds a TimelineDao on each get. It takes the database from its supplier and
 * passes it to the module's providesTimelineDao, through the static method, which generated code
 * can also call with no factory instance.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.AppDatabase;

public final class TimelineDaoFactory implements ValueHolder {
  private final DatabaseModule module;

  private final ValueSupplier appDatabaseProvider;

  private TimelineDaoFactory(DatabaseModule module, ValueSupplier appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static TimelineDaoFactory create(DatabaseModule module, ValueSupplier appDatabaseProvider) {
    return new TimelineDaoFactory(module, appDatabaseProvider);
  }

  public static TimelineDao providesTimelineDao(DatabaseModule instance, AppDatabase appDatabase) {
    return Preconditions5.checkNotNullFromProvides(instance.providesTimelineDao(appDatabase));
  }

  @Override
  public TimelineDao get() {
    // The supplier is raw, so its value is cast; a supplier holding another type fails here with
    // ClassCastException.
    return providesTimelineDao(module, (AppDatabase) appDatabaseProvider.get());
  }
}
