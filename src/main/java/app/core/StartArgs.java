/*
 * Immutable holder for one StableEmptyHolder, given at construction and returned by getStart.
 */
package app.core;

public final class StartArgs implements ComposeStableMarker {
    public static final int $stable = 0;
    private final StableEmptyHolder start;

    public StartArgs(StableEmptyHolder start) {
        this.start = start;
    }

    public final StableEmptyHolder getStart() {
        return start;
    }
}
