/*
 * Provides DisconnectDecoder2 instances through one lazily created shared factory. get and
 * newInstance each construct a fresh decoder on every call.
 */
package app.core;

public final class RhFactory implements InstanceProvider  {

  private static final class  SingletonHolder  {
    private static final RhFactory INSTANCE = new RhFactory();
  }

  public static RhFactory create() {
    return RhFactory.SingletonHolder.INSTANCE;
  }

  @Override
  public DisconnectDecoder2 get() {
    return newInstance();
  }

  public static DisconnectDecoder2 newInstance() {
    return new DisconnectDecoder2();
  }
}
