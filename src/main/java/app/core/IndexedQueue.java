package app.core;

import java.util.Queue;

/**
 * Queue with typed lookup and removal; callers must report any priority change of a queued element
 * through priorityChanged.
 */
public interface IndexedQueue<E> extends Queue<E> {
    /**
     * Clears the queue, ignoring the indexes of its elements.
     */
    void clearIgnoringIndexes();

    /**
     * Returns true if the given element is contained in this queue.
     * @param o element whose presence is to be tested
     * @return true if this queue contains the specified element
     */
    boolean containsTyped(E o);

    /**
     * Notifies the queue that the priority of the given element changed.
     * @param t the element whose priority changed
     */
    void priorityChanged(E t);

    /**
     * Removes the given element from the queue.
     * @param o the object to remove
     * @return true if the object was removed
     */
    boolean removeTyped(E o);
}
