/*
 * Immutable pair of previous and next references, where ModuleStability.INSTANCE stands for an
 * absent side; withPrevious and withNext return new pairs instead of changing this one.
 */
package app.core;

public final class NeighborPair {

    public static final int $stable = 8;
    private final Object next;
    private final Object previous;

    /**
     * Both neighbours start absent, so both has-checks return false.
     */
    public NeighborPair() {
        this(ModuleStability.INSTANCE, ModuleStability.INSTANCE);
    }

    public NeighborPair(Object previous) {
        this(previous, ModuleStability.INSTANCE);
    }

    public NeighborPair(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }

    // ModuleStability.INSTANCE marks a missing neighbour
    public final boolean getHasNext() {
        // Reference comparison, so only that exact instance counts as absent; null counts as
        // present.
        return this.next != ModuleStability.INSTANCE;
    }

    public final boolean getHasPrevious() {
        return this.previous != ModuleStability.INSTANCE;
    }

    public final Object getNext() {
        return this.next;
    }

    public final Object getPrevious() {
        return this.previous;
    }

    public final NeighborPair withNext(Object next) {

        return new NeighborPair(this.previous, next);
    }

    public final NeighborPair withPrevious(Object previous) {

        return new NeighborPair(previous, this.next);
    }
}
