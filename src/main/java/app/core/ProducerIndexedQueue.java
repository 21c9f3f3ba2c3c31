/*
 * Abstract BoundedQueue layer that owns the producer index, leaving every queue operation (offer,
 * poll, peek, drain, fill) to subclasses. The index is a volatile long read through
 * lvProducerIndex and advanced only by compare-and-swap through an Unsafe field offset computed
 * once at class load. Subclasses claim producer slots by calling casProducerIndex with the value
 * they last read.
 */
package app.core;

abstract class ProducerIndexedQueue extends BoundedQueue {

    /**
     * The offset is looked up by field name, so this string must match the producerIndex field
     * declared below.
     */
    private static final long P_INDEX_OFFSET = UnsafeAccess2.fieldOffset(ProducerIndexedQueue.class, "producerIndex");

    @Override
    public abstract int drain(MessageQueue.Consumer2 consumer2);

    @Override
    public abstract int drain(MessageQueue.Consumer2 consumer2, int i);

    @Override
    public abstract void drain(MessageQueue.Consumer2 consumer2, MessageQueue.WaitStrategy waitStrategy, MessageQueue.ExitCondition exitCondition);

    @Override
    public abstract int fill(MessageQueue.Supplier2 supplier2);

    @Override
    public abstract int fill(MessageQueue.Supplier2 supplier2, int i);

    @Override
    public abstract void fill(MessageQueue.Supplier2 supplier2, MessageQueue.WaitStrategy waitStrategy, MessageQueue.ExitCondition exitCondition);

    @Override
    public abstract long lvConsumerIndex();

    @Override
    public abstract boolean offer(Object e);

    @Override
    public abstract Object peek();

    @Override
    public abstract Object poll();

    @Override
    public abstract boolean relaxedOffer(Object e);

    @Override
    public abstract Object relaxedPeek();

    @Override
    public abstract Object relaxedPoll();

    /**
     * Volatile so the plain read in lvProducerIndex sees values written by casProducerIndex on
     * other threads.
     */
    private volatile long producerIndex;

    ProducerIndexedQueue(int i) {
        super(i);
    }

    @Override // app.core.BoundedQueue
    public final long lvProducerIndex() {
        return this.producerIndex;
    }

    /**
     * True only if the index still held j and now holds j2; on false another thread moved it
     * first, so the caller must reread and retry.
     */
    final boolean casProducerIndex(long j, long j2) {
        return UnsafeAccess2.UNSAFE.compareAndSwapLong(this, P_INDEX_OFFSET, j, j2);
    }
}
