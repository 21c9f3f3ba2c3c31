/*
 * The factory's get builds a new UnsubscribePacketEncoder on every call. create returns one shared
 * factory, held in a holder class that is initialised lazily on first use.
 */
package app.core;

public final class InstanceFactory implements Factory<UnsubscribePacketEncoder> {  
  @Override
  public UnsubscribePacketEncoder get() {  
    return newInstance();
  }

  public static InstanceFactory create() {  
    return InstanceHolder.INSTANCE;
  }

  public static UnsubscribePacketEncoder newInstance() {  
    return new UnsubscribePacketEncoder();
  }

  private static final class InstanceHolder {
    private static final InstanceFactory INSTANCE = new InstanceFactory();
  }
}
