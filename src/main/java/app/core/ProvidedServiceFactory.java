/*
 * Provider of ProvidedService objects. The factory itself is a single shared instance, and each
 * get call builds a new service.
 */
package app.core;

public final class ProvidedServiceFactory implements InstanceProvider<ProvidedService> {
  /**
   * The holder class initializes on the first create call, which gives lazy, thread-safe creation
   * of the single instance through class loading.
   */
  private static final class SingletonHolder {
    private static final ProvidedServiceFactory INSTANCE = new ProvidedServiceFactory();
  }

  public static ProvidedServiceFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static ProvidedService newInstance() {
    return new ProvidedService();
  }

  @Override
  public ProvidedService get() {
    // Returns a new service on each call; nothing is cached here.
    return newInstance();
  }
}
