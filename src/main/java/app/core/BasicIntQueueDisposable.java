/*
 * Base for queue-like disposables whose shared state is the int inherited from AtomicInteger;
 * subclasses supply clearing, disposal, polling and fusion.
 */
package app.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BasicIntQueueDisposable<T> extends AtomicInteger implements LocalInterface<T> {
    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public abstract void clear();

    @Override
    public abstract void dispose();

    @Override
    public abstract boolean isDisposed();

    @Override
    public abstract boolean isEmpty();

    /**
     * Final, like the one-argument offer below, so no subclass can enable either form; every call
     * throws UnsupportedOperationException.
     */
    @Override
    public final boolean offer(T t, T t2) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public abstract T poll() throws InterruptedException, ExecutionException;

    @Override
    public abstract int requestFusion(int i);

    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
