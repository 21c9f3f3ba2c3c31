/*
 * Supplies a DeviceDao on each get() by taking the AppDatabase from the supplier and asking
 * DatabaseModule for the dao, passing the result through Preconditions5.checkNotNullFromProvides.
 * Nothing is cached, so each get() asks the module again.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.AppDatabase;
import com.brinono.smart.app.core.dagger.db.dao.DeviceDao;

public final class DeviceDaoFactory implements ValueHolder {
  private final DatabaseModule module;

  private final ValueSupplier appDatabaseProvider;

  private DeviceDaoFactory(DatabaseModule module, ValueSupplier appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static DeviceDaoFactory create(DatabaseModule module, ValueSupplier appDatabaseProvider) {
    return new DeviceDaoFactory(module, appDatabaseProvider);
  }

  public static DeviceDao providesDeviceDao(DatabaseModule instance, AppDatabase appDatabase) {
    return Preconditions5.checkNotNullFromProvides(instance.providesDeviceDao(appDatabase));
  }

  @Override
  public DeviceDao get() {
    return providesDeviceDao(module, (AppDatabase) appDatabaseProvider.get());
  }
}
