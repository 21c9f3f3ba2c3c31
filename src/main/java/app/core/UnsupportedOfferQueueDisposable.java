package app.core;

/**
 * Base for fusion queues that accept no values through offer: both offer overloads always throw
 * UnsupportedOperationException. Subclasses supply only disposal, fusion negotiation, polling,
 * emptiness checks and clearing.
 */
public abstract class UnsupportedOfferQueueDisposable implements FusionQueue {
    /**
     * Final, so no subclass can turn offering back on; values must come out through poll().
     */
    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public final boolean offer(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public abstract void dispose();

    @Override
    public abstract boolean isDisposed();

    @Override
    public abstract int requestFusion(int i);

    @Override
    public abstract boolean isEmpty();

    @Override
    public abstract void clear();

    @Override
    public abstract Object poll();
}
