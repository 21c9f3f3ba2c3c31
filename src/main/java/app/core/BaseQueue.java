/*
 * Adds a consumer index, shared between threads, to a bounded queue base that takes its capacity
 * at construction, and redeclares the queue operations as abstract so each concrete queue must
 * supply offer, poll, peek, fill and drain. The index is read with a volatile load and advanced
 * only by compare-and-set through a field updater.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

abstract class BaseQueue extends ConsumerIndexedQueueBase {
    /**
     * The updater finds the field by the name "consumerIndex" when the class is initialised, so
     * renaming the field or dropping volatile makes newUpdater throw.
     */
    private static final AtomicLongFieldUpdater<BaseQueue> C_INDEX_UPDATER =
            AtomicLongFieldUpdater.newUpdater(BaseQueue.class, "consumerIndex");
    private volatile long consumerIndex;
    
    BaseQueue(int capacity) {
        super(capacity);
    }
    
    @Override
    public abstract void fill(Supplier2 s, WaitStrategy wait, ExitCondition exit);
    
    @Override
    public abstract void drain(Consumer2 c, WaitStrategy w, ExitCondition exit);
    
    @Override
    public abstract boolean offer(Object v);
    @Override
    public abstract Object poll();
    @Override
    public abstract Object relaxedPeek();
    @Override
    public abstract Object relaxedPoll();
    @Override
    public abstract boolean relaxedOffer(Object v);
    @Override
    public abstract int drain(Consumer2 c);
    @Override
    public abstract int fill(Supplier2 s);
    @Override
    public abstract int fill(Supplier2 s, int limit);
    @Override
    public abstract Object peek();
    
    @Override
    public abstract int drain(Consumer2 c, int limit);
    
    @Override
    public final long lvConsumerIndex() {
        return consumerIndex;
    }
    
    /**
     * Returns true only if the index still equals expect; false means another thread moved it
     * first and the new value was not written.
     */
    final boolean casConsumerIndex(long expect, long newValue) {
        return C_INDEX_UPDATER.compareAndSet(this, expect, newValue);
    }
}
