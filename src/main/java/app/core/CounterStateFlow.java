/*
 * Integer shared flow that replays one value, starts from the constructor argument, and lets
 * callers read or add to it while holding the instance lock.
 */
package app.core;

final class CounterStateFlow extends SharedFlowBase implements SharedFlowSource {
    public CounterStateFlow(int i) {
        super(1, Integer.MAX_VALUE, OverflowStrategy.DROP_OLDEST);
        tryEmit(Integer.valueOf(i));
    }

    @Override
    public Integer getValue() {
        Integer intValue;
        synchronized (this) {
            intValue = ((Number) getLastReplayedLocked()).intValue();
        }
        return intValue;
    }

    /**
     * The read and the emit share one lock, so two callers can't both add to the same old value;
     * the result is whatever tryEmit returns.
     */
    public final boolean increment(int i) {
        boolean tryEmit;
        synchronized (this) {
            tryEmit = tryEmit(Integer.valueOf(((Number) getLastReplayedLocked()).intValue() + i));
        }
        return tryEmit;
    }
}
