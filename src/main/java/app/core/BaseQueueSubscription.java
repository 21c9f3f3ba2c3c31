/*
 * Provides an abstract queue-fusion subscription that does not accept offered values: both offer
 * overloads throw UnsupportedOperationException. Subclasses supply cancel, clear, isEmpty, poll,
 * request and requestFusion. Extending AtomicInteger gives every instance an atomic int that
 * subclasses can use as shared state.
 */
package app.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base for queue-fusion subscriptions that do not support offering values.
 *
 * @param <T> the value type emitted
 */
public abstract class BaseQueueSubscription<T> extends AtomicInteger
        implements QueueFusionSubscription<T> {

    private static final long serialVersionUID = -6671519529404341862L;

    /**
     * Final, so no subclass can accept values through offer; items only leave the queue through
     * poll.
     */
    @Override
    public final boolean offer(T e) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(T v1, T v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public abstract void cancel();

    @Override
    public abstract void clear();

    @Override
    public abstract boolean isEmpty();

    @Override
    public abstract T poll() throws InterruptedException, ExecutionException;

    @Override
    public abstract void request(long n);

    @Override
    public abstract int requestFusion(int mode);
}
