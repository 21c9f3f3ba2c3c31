/*
 * Acts as a queue subscription that never holds items: isEmpty is always true, poll returns null,
 * both offer overloads throw, and request and clear do nothing.
 */
package app.core;

import org.reactivestreams.Subscription;

public abstract class EmptyFusionSubscription implements QueueFusionSubscription, QueueDisposable {
    @Override
    public void cancel() {
    }

    @Override
    public final void clear() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
        return null;
    }

    @Override
    public final void request(long j) {
    }

    // Only asynchronous fusion is supported.
    @Override
    public final int requestFusion(int i) {
        // The requested mode is masked with 2, so a request of 3 yields 2 and a request of 1
        // yields 0, meaning fusion is refused.
        return i & 2;
    }

    @Override
    public final boolean offer(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
