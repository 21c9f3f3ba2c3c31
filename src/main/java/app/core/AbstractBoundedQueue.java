/*
 * Provides the shared base for fixed-capacity queues kept in an atomic ring buffer whose length
 * comes from passing the requested capacity through Pow2.roundToPowerOfTwo. Subclasses supply the
 * index reads and all offer, poll, peek, drain and fill logic, and this class builds capacity,
 * size, emptiness, clearing and iteration on top of them. The mask, one less than the buffer
 * length, is passed with each index to AtomicQueueUtil to locate a slot. Iteration reads the two
 * indices once and then only loads slots, so it never changes the queue.
 */
package app.core;

import java.util.AbstractQueue;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public abstract class AbstractBoundedQueue extends AbstractQueue implements IndexedQueueSizeUtil.IndexedQueue, QueueProgressIndicators, MessagePassingQueue {
    /**
     * Slots hold queued elements, and the iterator treats a null slot as empty.
     */
    protected final AtomicReferenceArray<Object> buffer;
    /**
     * Set once in the constructor; capacity() adds one back to recover the buffer length.
     */
    protected final int mask;

    public AbstractBoundedQueue(int capacity) {
        int actualCapacity = Pow2.roundToPowerOfTwo(capacity);
        this.mask = actualCapacity - 1;
        this.buffer = new AtomicReferenceArray<>(actualCapacity);
    }

    @Override
    public final long currentConsumerIndex() {
        return lvConsumerIndex();
    }

    @Override
    public final long currentProducerIndex() {
        return lvProducerIndex();
    }

    @Override
    public abstract long lvConsumerIndex();

    @Override
    public abstract long lvProducerIndex();

    @Override
    public abstract boolean relaxedOffer(Object obj);

    @Override
    public abstract Object relaxedPeek();

    @Override
    public abstract Object relaxedPoll();

    @Override
    public abstract boolean offer(Object e);

    @Override
    public abstract Object peek();

    @Override
    public abstract Object poll();

    @Override
    public abstract int drain(MessagePassingQueue.Consumer consumer);

    @Override
    public abstract int fill(MessagePassingQueue.Supplier supplier);

    @Override
    public abstract int drain(MessagePassingQueue.Consumer consumer, int limit);

    @Override
    public abstract int fill(MessagePassingQueue.Supplier supplier, int limit);

    @Override
    public abstract void drain(MessagePassingQueue.Consumer consumer, MessagePassingQueue.WaitStrategy wait, MessagePassingQueue.ExitCondition exit);

    @Override
    public abstract void fill(MessagePassingQueue.Supplier supplier, MessagePassingQueue.WaitStrategy wait, MessagePassingQueue.ExitCondition exit);

    @Override
    public final int capacity() {
        return this.mask + 1;
    }

    @Override
    public final int size() {
        return IndexedQueueSizeUtil.size(this, 1);
    }

    @Override
    public final boolean isEmpty() {
        return IndexedQueueSizeUtil.isEmpty(this);
    }

    @Override
    public String toString() {
        return getClass().getName();
    }

    @Override
    public void clear() {
        // Empties the queue through the subclass's poll, stopping at the first null result.
        while (poll() != null) {
        }
    }

    @Override
    public final Iterator<Object> iterator() {
        // The consumer index is read before the producer index, and the iterator covers only slots
        // between these two snapshots, so elements offered later are not seen.
        long cIndex = lvConsumerIndex();
        long pIndex = lvProducerIndex();
        return new ArrayIterator(cIndex, pIndex, this.mask, this.buffer);
    }

    /**
     * Looks one element ahead: nextElement holds the value next() will return, and null there
     * marks the end.
     */
    private static class ArrayIterator implements Iterator<Object> {
        private final AtomicReferenceArray<Object> buffer;
        private final int mask;
        private Object nextElement;
        private final long pIndex;
        private long nextIndex;

        ArrayIterator(long cIndex, long pIndex, int mask, AtomicReferenceArray<Object> buffer) {
            this.nextIndex = cIndex;
            this.pIndex = pIndex;
            this.mask = mask;
            this.buffer = buffer;
            this.nextElement = getNext();
        }

        // Skips empty slots between the consumer and producer index snapshots
        private Object getNext() {
            int mask = this.mask;
            AtomicReferenceArray<Object> buffer = this.buffer;
            // With snapshots 5 and 8, for example, it loads the slots for indices 5, 6 and 7,
            // advancing nextIndex before each load so that a null slot, such as one already
            // polled, is skipped rather than retried.
            while (this.nextIndex < this.pIndex) {
                long calcCircularRefElementOffset = AtomicQueueUtil.calcCircularRefElementOffset(this.nextIndex, mask);
                long j = this.nextIndex + 1;
                this.nextIndex = j;
                Object o = AtomicQueueUtil.lvRefElement(buffer, calcCircularRefElementOffset);
                if (o != null) {
                    return o;
                }
            }
            return null;
        }

        @Override
        public boolean hasNext() {
            return this.nextElement != null;
        }

        @Override
        public Object next() {
            Object e = this.nextElement;
            if (e == null) {
                throw new NoSuchElementException();
            }
            this.nextElement = getNext();
            return e;
        }

        @Override
        public void remove() {
            // The iterator works only on index snapshots, so removal is rejected.
            throw new UnsupportedOperationException("remove");
        }
    }
}
