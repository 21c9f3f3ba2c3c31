/*
 * Empty marker type with no state or behavior of its own.
 */
package app.core;

public final class StableEmptyHolder implements ComposeStableMarker {
    public static final int $stable = 0;
}
