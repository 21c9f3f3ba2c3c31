/*
 * Provides one shared StrategyCalculator that reads the flags supplier only when partitioning is
 * enabled; otherwise it returns -1 without calling the supplier at all.
 */
package app.core;

/**
 * Returns the supplied strategy when partitioning is enabled, otherwise -1.
 */
final class DefaultStrategyCalculator implements StrategyCalculator {
    static final StrategyCalculator INSTANCE = new DefaultStrategyCalculator();

    private DefaultStrategyCalculator() {}

    @Override
    public int calculateStrategy(IntSupplier getFlags, boolean useStrategyPartitioning) {
        if (useStrategyPartitioning) {
            return getFlags.get();
        } else {
            return -1;
        }
    }
}
