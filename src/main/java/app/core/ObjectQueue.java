/*
 * Queue contract over plain Objects that redeclares the BasicQueue operations offer, poll, isEmpty
 * and clear.
 */
package app.core;

public interface ObjectQueue extends BasicQueue {

    @Override
    boolean offer(Object object);

    @Override
  boolean offer(Object object, Object o1);

    @Override
    Object poll();

    @Override
    boolean isEmpty();

    @Override
    void clear();
}
