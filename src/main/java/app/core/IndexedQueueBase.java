/*
 * Leaves every queue operation abstract for subclasses and supplies only the producer index. The
 * index is a volatile long that is read directly and updated by compare-and-swap through a field
 * offset computed once at class load.
 */
package app.core;

abstract class IndexedQueueBase extends QueueBase2 {

    /**
     * Volatile so that lvProducerIndex sees the latest value written by any thread, including
     * writes made through the CAS.
     */
    private volatile long producerIndex;
    /**
     * Memory offset used by the CAS, so the name string must match the declared field name.
     */
    private static final long P_INDEX_OFFSET =
        UnsafeAccess2.fieldOffset(IndexedQueueBase.class, "producerIndex");

    IndexedQueueBase(int capacity) {
        super(capacity);
    }

    @Override
    public abstract boolean offer(final Object e);

    @Override
    public abstract Object poll();

    @Override
    public abstract Object peek();

    @Override
    public abstract boolean relaxedOffer(final Object e);

    @Override
    public abstract Object relaxedPoll();

    @Override
    public abstract Object relaxedPeek();

    @Override
    public abstract int drain(PassingQueue.Consumer2 c);

    @Override
    public abstract int fill(PassingQueue.Producer s);

    @Override
    public abstract int drain(PassingQueue.Consumer2 c, final int limit);

    @Override
    public abstract int fill(PassingQueue.Producer s, final int limit);

    @Override
    public abstract void drain(PassingQueue.Consumer2 c, PassingQueue.ExitCondition2 exit, PassingQueue.ExitCondition wait);

    @Override
    public abstract void fill(PassingQueue.Producer s, PassingQueue.ExitCondition2 exit, PassingQueue.ExitCondition wait);

    @Override
    public abstract long lvConsumerIndex();

    @Override
    public final long lvProducerIndex() {
        return producerIndex;
    }

    /** Atomically sets the producer index to {@code newValue} if it still equals {@code expect}. */
    final boolean casProducerIndex(long expect, long newValue) {
        // Returns false without writing when another thread changed the index first; for example,
        // with expect 4 while the field holds 5, nothing is stored.
        return UnsafeAccess2.UNSAFE.compareAndSwapLong(this, P_INDEX_OFFSET, expect, newValue);
    }

}
