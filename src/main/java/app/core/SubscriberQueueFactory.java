/*
 * Supplies SubscriberQueue objects: create() returns one shared factory, built lazily when the
 * holder class first loads, while get() and newInstance() construct a new queue on each call.
 */
package app.core;

public final class SubscriberQueueFactory implements InstanceProvider<SubscriberQueue> {

    private static final class SingletonHolder {
        private static final SubscriberQueueFactory INSTANCE = new SubscriberQueueFactory();
    }

    @Override
    public SubscriberQueue get() {
        return newInstance();
    }

    public static SubscriberQueueFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static SubscriberQueue newInstance() {
        return new SubscriberQueue();
    }
}
