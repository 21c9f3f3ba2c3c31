/*
 * Abstract base that takes a capacity and redeclares every queue operation from QueueBase as
 * abstract, so each concrete bounded queue must supply its own offer, poll and peek, their relaxed
 * forms, the batch and wait-driven drain and fill methods, and the consumer and producer index
 * reads.
 */
package app.core;

abstract class BoundedQueue<T> extends QueueBase<T> {

    /**
     * The capacity is handed unchanged to QueueBase, which holds it; this class adds no state of
     * its own.
     */
    BoundedQueue(int capacity) {
        super(capacity);
    }

    @Override
    public abstract boolean offer(T e);

    @Override
    public abstract T poll();

    @Override
    public abstract T peek();

    @Override
    public abstract T relaxedPoll();

    @Override
    public abstract T relaxedPeek();

    @Override
    public abstract boolean relaxedOffer(T e);

    @Override
    public abstract int drain(MessageQueue.Consumer2<T> c, int limit);

    @Override
    public abstract int fill(MessageQueue.Supplier2<T> s, int limit);

    @Override
    public abstract void drain(MessageQueue.Consumer2<T> c, MessageQueue.WaitStrategy w, MessageQueue.ExitCondition exit);

    @Override
    public abstract void fill(MessageQueue.Supplier2<T> s, MessageQueue.WaitStrategy wait, MessageQueue.ExitCondition exit);

    @Override
    public abstract int drain(MessageQueue.Consumer2<T> c);

    @Override
    public abstract int fill(MessageQueue.Supplier2<T> s);

    @Override
    public abstract long lvConsumerIndex();

    @Override
    public abstract long lvProducerIndex();
}
