/*
 * Defines the base for fused subscriptions whose subclasses supply cancel, clear, isEmpty, poll,
 * request and requestFusion. Extending AtomicInteger gives each subclass one shared atomic int for
 * its state.
 */
package app.core;

import app.core.z0c;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractFusedSubscription extends AtomicInteger implements z0c {
    private static final long serialVersionUID = -6671519529404341862L;

    @Override
    public abstract void cancel();

    @Override
    public abstract void clear();

    @Override
    public abstract boolean isEmpty();

    @Override
    public abstract Object poll() throws InterruptedException, ExecutionException;

    @Override
    public abstract void request(long j);

    @Override
    public abstract int requestFusion(int i);

    /**
     * Both offer overloads are final and always throw, so subclasses can never accept values
     * through queue insertion.
     */
    @Override
    public final boolean offer(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
