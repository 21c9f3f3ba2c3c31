/*
 * Keeps a queue's consumer index in its own layer of the class hierarchy and leaves every queue
 * operation abstract for subclasses. The index has one writer path and two read strengths:
 * soConsumerIndex makes an ordered store, lvConsumerIndex a volatile read, and lpConsumerIndex a
 * plain read through Unsafe at the field's cached offset.
 */
package app.core;

abstract class AbstractConsumerIndexQueue extends QueueBase3 {
    private static final long C_INDEX_OFFSET = UnsafeAccess2.fieldOffset(AbstractConsumerIndexQueue.class, "consumerIndex");
    private volatile long consumerIndex;

    /**
     * Ordered store: earlier writes cannot be reordered after it, but it skips the full fence a
     * volatile write would add, so other threads see it eventually.
     */
    final void soConsumerIndex(long index) {
        UnsafeAccess2.UNSAFE.putOrderedLong(this, C_INDEX_OFFSET, index);
    }

    AbstractConsumerIndexQueue(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public final long lvConsumerIndex() {
        return this.consumerIndex;
    }

    /**
     * Plain read with no ordering guarantee.
     */
    final long lpConsumerIndex() {
        return UnsafeAccess2.UNSAFE.getLong(this, C_INDEX_OFFSET);
    }

    @Override
    public abstract boolean offer(Object element);

    @Override
    public abstract Object poll();

    @Override
    public abstract boolean relaxedOffer(Object element);

    @Override
    public abstract Object relaxedPeek();

    @Override
    public abstract Object relaxedPoll();

    @Override
    public abstract Object peek();

    @Override
    public abstract int fill(es8.c supplier);

    @Override
    public abstract int fill(es8.c supplier, int limit);

    @Override
    public abstract void fill(es8.c supplier, es8.d waitStrategy, es8.b exitCondition);

    @Override
    public abstract int drain(es8.a_2 consumer);

    @Override
    public abstract int drain(es8.a_2 consumer, int limit);

    @Override
    public abstract void drain(es8.a_2 consumer, es8.d waitStrategy, es8.b exitCondition);
}
