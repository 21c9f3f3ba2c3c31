/*
 * A provider whose create method returns one shared factory, kept in a lazily loaded holder class,
 * while get and newInstance build a new ProvidedInstance on every call.
 */
package app.core;

public final class ProviderFactory2 implements InstanceProvider {

  @Override
  public ProvidedInstance get() {
    return newInstance();
  }

  public static ProviderFactory2 create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProvidedInstance newInstance() {
    return new ProvidedInstance();
  }

  private static final class InstanceHolder {
    private static final ProviderFactory2 INSTANCE = new ProviderFactory2();
  }
}
