/*
 * Bounded queue base that passes its capacity up to BoundedQueueBase and redeclares each inherited
 * queue and message-passing operation as abstract. Concrete subclasses therefore implement the
 * single-element, relaxed and batch forms themselves, and none of them inherits a default from
 * here.
 */
package app.core;

abstract class QueueAdapter extends BoundedQueueBase {

  /**
   * The capacity is forwarded unchanged to BoundedQueueBase.
   */
  QueueAdapter(final int capacity) {
    super(capacity);
  }

  @Override public abstract int drain(
      MessagePassingQueue.Consumer c, int limit);

  @Override public abstract int fill(
      MessagePassingQueue.Supplier s, int limit);

  @Override public abstract int drain(
      MessagePassingQueue.Consumer c);

  @Override public abstract int fill(
      MessagePassingQueue.Supplier s);

  /**
   * This blocking-style pair returns nothing and takes a WaitStrategy and an ExitCondition instead
   * of a count limit.
   */
  @Override public abstract void drain(
      MessagePassingQueue.Consumer c, MessagePassingQueue.WaitStrategy wait,
      MessagePassingQueue.ExitCondition exit);

  @Override public abstract void fill(
      MessagePassingQueue.Supplier s, MessagePassingQueue.WaitStrategy wait, MessagePassingQueue.ExitCondition exit);

  @Override public abstract boolean offer(Object e);

  @Override public abstract Object poll();

  @Override public abstract Object peek();

  @Override public abstract Object relaxedPeek();

  @Override public abstract Object relaxedPoll();

  @Override public abstract boolean relaxedOffer(Object e);
}
