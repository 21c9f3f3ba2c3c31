/*
 * Factory that yields a RatingAlgoDao on each get by passing the AppDatabase from its supplier to
 * DatabaseModule.providesRatingAlgoDao.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.AppDatabase;

public final class RatingAlgoDaoFactory implements ValueHolder {
  private final DatabaseModule module;

  private final ValueSupplier appDatabaseProvider;

  private RatingAlgoDaoFactory(DatabaseModule module, ValueSupplier appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static RatingAlgoDaoFactory create(DatabaseModule module, ValueSupplier appDatabaseProvider) {
    return new RatingAlgoDaoFactory(module, appDatabaseProvider);
  }

  public static RatingAlgoDao providesRatingAlgoDao(DatabaseModule instance, AppDatabase appDatabase) {
    return Preconditions5.checkNotNullFromProvides(instance.providesRatingAlgoDao(appDatabase));
  }

  @Override
  public RatingAlgoDao get() {
    // The supplier is read on every call and its value cast to AppDatabase, so it must supply one
    // or the cast throws.
    return providesRatingAlgoDao(module, (AppDatabase) appDatabaseProvider.get());
  }
}
