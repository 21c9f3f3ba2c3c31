/*
 * Singleton factory whose newSelectStrategy returns the shared DefaultStrategyCalculator.INSTANCE
 * on every call instead of creating a strategy.
 */
package app.core;

public final class DefaultStrategyFactory implements SelectStrategyFactory {
  public static final SelectStrategyFactory INSTANCE = new DefaultStrategyFactory();

  private DefaultStrategyFactory() {}

  @Override
  public SelectStrategy newSelectStrategy() {
    return DefaultStrategyCalculator.INSTANCE;
  }
}
