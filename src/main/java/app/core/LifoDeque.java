package app.core;

/**
 * Deque implementation with Last In First Out (LIFO) ordering
 * In a LIFO queue (also known as a stack), elements are added at one end and removed from the same end
 */
public class LifoDeque extends ObjectDeque {

    private static final long serialVersionUID = -4114786347960826192L;
    /**
     * offer inserts at the head, the same end remove takes from, which gives stack order.
     */
    @Override
    public boolean offer(Object e) {
        return super.offerFirst(e);
    }
    @Override
    public Object remove() {
        return super.removeFirst();
    }
}
