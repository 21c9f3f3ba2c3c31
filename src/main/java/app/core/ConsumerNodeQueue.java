/*
 * Abstract queue layer that adds one consumer-side node reference with three access modes.
 * lpConsumerNode is a plain read, lvConsumerNode is a volatile read through a field offset taken
 * from UnsafeAccess2, and spConsumerNode is a plain write. All queue operations (offer, poll,
 * peek, their relaxed forms, drain, fill, capacity) are left abstract for subclasses, which build
 * on this node reference.
 */
package app.core;

abstract class ConsumerNodeQueue extends app.core.ConcurrentQueueBase2 {

    /**
     * Offset of the consumerNode field, looked up by name once during class initialization;
     * renaming the field breaks that lookup.
     */
    private static final long C_NODE_OFFSET;

    static {
        C_NODE_OFFSET = UnsafeAccess2.fieldOffset(ConsumerNodeQueue.class, "consumerNode");
    }

    private QueueNode consumerNode;

    /**
     * Plain load, with no memory-ordering guarantee against writes made by other threads.
     */
    final QueueNode lpConsumerNode() {
        return consumerNode;
    }

    final QueueNode lvConsumerNode() {
        // Volatile load through the offset, giving the ordering that the plain field access lacks.
        return (QueueNode) UnsafeAccess2.UNSAFE.getObjectVolatile(this, C_NODE_OFFSET);
    }

    final void spConsumerNode(QueueNode node) {
        // Plain store with no release ordering; the value is published to other threads only
        // through whatever ordering the caller adds.
        consumerNode = node;
    }

    /**
     * From here on the queue contract is redeclared as abstract; this layer implements none of it.
     */
    @Override
    public abstract Object relaxedPeek();

    @Override
    public abstract boolean relaxedOffer(Object e);

    @Override
    public abstract Object relaxedPoll();

    @Override
    public abstract boolean offer(Object e);

    @Override
    public abstract Object peek();

    @Override
    public abstract Object poll();

    @Override
    public abstract int capacity();

    @Override
    public abstract int drain(app.core.ConcurrentMessageQueue.Consumer2 callback);

    @Override
    public abstract int drain(app.core.ConcurrentMessageQueue.Consumer2 callback, int limit);

    @Override
    public abstract void drain(app.core.ConcurrentMessageQueue.Consumer2 callback, app.core.ConcurrentMessageQueue.WaitStrategy wait, app.core.ConcurrentMessageQueue.ExitCondition exit);

    @Override
    public abstract int fill(app.core.ConcurrentMessageQueue.Supplier2 supplier);

    @Override
    public abstract int fill(app.core.ConcurrentMessageQueue.Supplier2 supplier, int limit);

    @Override
    public abstract void fill(app.core.ConcurrentMessageQueue.Supplier2 supplier, app.core.ConcurrentMessageQueue.WaitStrategy wait, app.core.ConcurrentMessageQueue.ExitCondition exit);
}
