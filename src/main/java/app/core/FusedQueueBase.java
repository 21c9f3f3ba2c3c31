/*
 * Base for queue-disposable types that only hand values out: both offer overloads are final and
 * always throw, so subclasses implement just polling, clearing, fusion and disposal.
 */
package app.core;

public abstract class FusedQueueBase implements QueueDisposable {
    @Override
    public final boolean offer(Object value) { throw new UnsupportedOperationException("Should not be called"); }
    @Override
    public final boolean offer(Object v1, Object v2) { throw new UnsupportedOperationException("Should not be called"); }

    @Override
    public abstract void clear();

    @Override
    public abstract void dispose();

    @Override
    public abstract boolean isDisposed();

    @Override
    public abstract boolean isEmpty();

    @Override
    public abstract Object poll();

    @Override
    public abstract int requestFusion(int mode);
}
