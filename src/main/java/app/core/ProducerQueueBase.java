/*
 * Abstract queue base that holds the producer node in a volatile field and reaches it through
 * Unsafe at an offset looked up once from the field's name. It offers a compare-and-swap, two
 * reads, an ordered write and a plain write, and leaves every queue operation to subclasses.
 */
package app.core;

abstract class ProducerQueueBase extends BaseQueue {
	/**
	 * The offset is found by the string "producerNode", so renaming the field breaks every
	 * accessor below.
	 */
	static final long P_NODE_OFFSET =
			UnsafeAccess2.fieldOffset(ProducerQueueBase.class,"producerNode");
	private volatile QueueNode producerNode;

	final boolean casProducerNode(QueueNode eNode, QueueNode e) {
		return UnsafeAccess2.UNSAFE.compareAndSwapObject(this,P_NODE_OFFSET,eNode,e);
	}

	final QueueNode lpProducerNode() {
		return this.producerNode;
	}

	final QueueNode lvProducerNode() {
		return producerNode;
	}

	final void soProducerNode(QueueNode v) {
		// This is an ordered (lazy) store. Earlier writes cannot move after it, but it is cheaper
		// than a volatile write and may reach other threads later.
		UnsafeAccess2.UNSAFE.putOrderedObject(this,P_NODE_OFFSET,v);
	}

	final void spProducerNode(QueueNode newValue)
	{
		UnsafeAccess2.UNSAFE.putObject(this, P_NODE_OFFSET, newValue);
	}

	@Override
	public abstract int capacity();
	
	@Override
	public abstract boolean relaxedOffer(Object message);

	@Override
	public abstract Object relaxedPoll();
	
	@Override
	public abstract Object relaxedPeek();
	
	@Override
	public abstract boolean offer(Object message);

	@Override
	public abstract Object poll();
	
	@Override
	public abstract Object peek();
	
	@Override
	public abstract int fill(MessageQueue.Supplier s);
	
	@Override
	public abstract int fill(MessageQueue.Supplier s, int limit);
	
	@Override
	public abstract int drain(MessageQueue.Consumer c);
	
	@Override
	public abstract int drain(MessageQueue.Consumer c, int limit);
	
	@Override
	public abstract void drain(MessageQueue.Consumer c, MessageQueue.WaitStrategy w, MessageQueue.ExitCondition exit);

	@Override
	public abstract void fill(MessageQueue.Supplier s,MessageQueue.WaitStrategy w, MessageQueue.ExitCondition e);
}
