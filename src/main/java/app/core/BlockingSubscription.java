/*
 * Publishes items to one subscriber only as fast as that subscriber asks for them, and blocks the
 * publishing thread while demand is zero. Subscribing stores the subscriber and hands it this
 * object as its subscription. Request raises demand and wakes waiters, add waits for demand and
 * then emits one item and lowers demand by one, and cancel drops the subscriber.
 */
package app.core;

public class BlockingSubscription extends Observable3 implements DemandSubscription {

    private static final Logger LOGGER = LoggerFactory.getLogger(BlockingSubscription.class);
    private CompletionObserver subscriber;
    private long requested;

    BlockingSubscription() {}

    @Override
    public void cancel() {
        synchronized (this) {
            subscriber = null;
        }
    }

    @Override
    public void request(long n) {
        synchronized (this) {
            requested = BackpressureHelper.addCap(requested, n);
            // Wake a waiting publisher when demand goes up from zero.
            if (requested == n) {
                notifyAll();
            }
        }
    }

    public void add(Observable3 observable) {
        synchronized (this) {
            while (requested == 0) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    LOGGER.error("thread interrupted while waiting to publish.", e);
                    Thread.currentThread().interrupt();
                    // The interrupt flag is restored before returning, so the item is never
                    // emitted and the caller can still see the interrupt.
                    return;
                }
            }
            // After cancel, add still waits for demand, then drops the item without using up any
            // demand.
            if (subscriber == null) {
                return;
            }
            subscriber.onNext(observable);
            requested--;
        }
    }

    @Override
    protected void subscribeActual(CompletionObserver subscriber) {
        this.subscriber = subscriber;
        subscriber.onSubscribe(this);
    }
}
