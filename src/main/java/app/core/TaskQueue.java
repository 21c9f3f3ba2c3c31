/*
 * Queue of elements with single and paired offers; poll declares InterruptedException and
 * ExecutionException.
 */
package app.core;

import java.util.concurrent.ExecutionException;

public interface TaskQueue<E> {
    void clear();

    boolean isEmpty();

    boolean offer(E e);

    boolean offer(E e, E other);

    E poll() throws InterruptedException, ExecutionException;
}
