/*
 * Turns AbstractBoundedQueue into an abstract base in which every queue operation is redeclared
 * abstract. Each concrete subclass must therefore supply its own offer, poll and peek, their
 * relaxed variants, bulk drain and fill, and the index reads. The constructor only forwards the
 * capacity to the parent.
 */
package app.core;

abstract class AbstractConcurrentQueue extends AbstractBoundedQueue {
   AbstractConcurrentQueue(int capacity) {
      super(capacity);
   }

   @Override
   public abstract boolean offer(Object element);

   @Override
   public abstract Object poll();

   @Override
   public abstract Object peek();

   @Override
   public abstract boolean relaxedOffer(Object element);

   @Override
   public abstract Object relaxedPoll();

   @Override
   public abstract Object relaxedPeek();

   @Override
   public abstract int drain(MessageQueue.Consumer2 consumer);

   @Override
   public abstract int fill(MessageQueue.Supplier2 supplier);

   @Override
   public abstract int drain(MessageQueue.Consumer2 consumer, int limit);

   @Override
   public abstract int fill(MessageQueue.Supplier2 supplier, int limit);

   /**
    * These forms take a wait strategy and an exit condition in place of a count limit, and return
    * nothing.
    */
   @Override
   public abstract void drain(MessageQueue.Consumer2 consumer, MessageQueue.WaitStrategy wait, MessageQueue.ExitCondition exit);

   @Override
   public abstract void fill(MessageQueue.Supplier2 supplier, MessageQueue.WaitStrategy wait, MessageQueue.ExitCondition exit);

   @Override
   public abstract long lvConsumerIndex();

   @Override
   public abstract long lvProducerIndex();
}
