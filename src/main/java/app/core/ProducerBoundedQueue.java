package app.core;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

/**
 * Adds a producer-side limit to the array-backed queue and leaves all queue operations to
 * subclasses. The limit starts at the queue's maximum capacity and is read with volatile
 * semantics. It is written with an ordered lazy store through a field updater.
 */
abstract class ProducerBoundedQueue extends ArrayBackedQueue {

    /**
     * The updater works on the field by name, so the field must stay a volatile long called
     * producerLimit.
     */
    private static final AtomicLongFieldUpdater<ProducerBoundedQueue> P_LIMIT_UPDATER = AtomicLongFieldUpdater.newUpdater(ProducerBoundedQueue.class, "producerLimit");
    private volatile long producerLimit;

    ProducerBoundedQueue(int maxCapacity) {
        super(maxCapacity);
        producerLimit = maxCapacity;
    }

    /**
     * Plain volatile read of the current limit.
     */
    final long lvProducerLimit() {
        return producerLimit;
    }

    // Ordered (lazy) store of the producer limit
    final void soProducerLimit(long newLimit) {
        // lazySet keeps earlier writes ordered before this store but skips a full fence, so other
        // threads may see the new value slightly later.
        P_LIMIT_UPDATER.lazySet(this, newLimit);
    }

    @Override public abstract void drain(MessagingQueue.Consumer2 consumer, MessagingQueue.WaitStrategy waiter, MessagingQueue.ExitCondition exit);
    @Override public abstract void fill(MessagingQueue.Supplier2 s, MessagingQueue.WaitStrategy waiter, MessagingQueue.ExitCondition exit);
    @Override public abstract long lvConsumerIndex();
    @Override public abstract int drain(MessagingQueue.Consumer2 c);
    @Override public abstract int drain(MessagingQueue.Consumer2 c, int limit);
    @Override public abstract int fill(MessagingQueue.Supplier2 s, int limit);
    @Override public abstract int fill(MessagingQueue.Supplier2 s);
    @Override public abstract boolean offer(Object e);
    @Override public abstract Object poll();
    @Override public abstract Object peek();
    @Override public abstract Object relaxedPoll();
    @Override public abstract Object relaxedPeek();
    @Override public abstract boolean relaxedOffer(Object e);
}
