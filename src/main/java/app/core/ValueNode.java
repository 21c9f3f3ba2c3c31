/*
 * Immutable node holding a value plus previous and next neighbour references, where
 * ModuleStability.INSTANCE marks a missing neighbour. The with methods return a copy with one part
 * replaced and leave the original unchanged.
 */
package app.core;

public final class ValueNode {
    public static final int $stable = 8;
    private final Object value;
    private final Object previous;
    private final Object next;

    public ValueNode(Object value, Object previous, Object next) {
        this.value = value;
        this.previous = previous;
        this.next = next;
    }

    public final Object getValue() {
        return this.value;
    }

    public final Object getPrevious() {
        return this.previous;
    }

    public final Object getNext() {
        return this.next;
    }

    public final boolean getHasPrevious() {
        // Compared by identity with the marker, so a null neighbour counts as present.
        return this.previous != ModuleStability.INSTANCE;
    }

    public final boolean getHasNext() {
        return this.next != ModuleStability.INSTANCE;
    }


    public final ValueNode withValue(Object value) {
        return new ValueNode(value, this.previous, this.next);
    }

    public final ValueNode withPrevious(Object previous) {
        return new ValueNode(this.value, previous, this.next);
    }
    public final ValueNode withNext(Object next) {
        return new ValueNode(this.value, this.previous, next);
    }

    // ModuleStability.INSTANCE marks an absent neighbour.
    public ValueNode(Object value) {
        this(value, ModuleStability.INSTANCE, ModuleStability.INSTANCE);
    }

    /**
     * Only next is marked absent; previous is stored as given.
     */
    public ValueNode(Object value, Object previous) {
        this(value, previous, ModuleStability.INSTANCE);
    }
}
