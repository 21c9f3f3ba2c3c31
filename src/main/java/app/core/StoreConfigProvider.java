/*
 * Factory that returns the StoreConfig from PackageNameModule after a non-null check. create()
 * gives one shared provider, held in a lazily loaded holder class.
 */
package app.core;

public final class StoreConfigProvider implements Factory<StoreConfig> {
  @Override
  public StoreConfig get() {
    return storeConfig();
  }

  public static StoreConfigProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoreConfig storeConfig() {
    return Preconditions.checkNotNullFromProvides(PackageNameModule.storeConfig());
  }

  private static final class InstanceHolder {
    private static final StoreConfigProvider INSTANCE = new StoreConfigProvider();
  }
}
