/*
 * Produces a new IncomingPublishFlows on every get call, while create always returns one shared
 * factory held in a lazily loaded holder class.
 */
package app.core;

public final class DefaultProviderFactory implements ValueHolder<IncomingPublishFlows>{
  @Override
  public IncomingPublishFlows get() {
    return newInstance();
  }

  public static DefaultProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IncomingPublishFlows newInstance() {
    return new IncomingPublishFlows();
  }

  private static final class InstanceHolder {
    private static final DefaultProviderFactory INSTANCE = new DefaultProviderFactory();
  }
}
