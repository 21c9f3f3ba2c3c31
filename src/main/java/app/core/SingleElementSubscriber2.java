/*
 * Subscriber that completes its future stage with the first element it receives, and it requests
 * only one element. If the source completes with no element, it completes with the configured
 * default or, when none was configured, with NoSuchElementException.
 */
package app.core;

import java.util.NoSuchElementException;

public final class SingleElementSubscriber2 extends FutureStageSubscriber {
    final Object defaultItem;
    final boolean hasDefault;

    public SingleElementSubscriber2(boolean hasDefault, Object defaultItem) {
        this.hasDefault = hasDefault;
        this.defaultItem = defaultItem;
    }

    @Override
    protected void afterSubscribe(DemandSubscription demandSubscription) {
        demandSubscription.request(1L);
    }

    @Override
    public void onNext(Object obj) {
        complete(obj);
    }

    @Override
    public void onComplete() {
        // isDone() keeps a result already set by onNext from being overwritten.
        if (!isDone()) {
            clear();
            if (this.hasDefault) {
                complete(this.defaultItem);
            } else {
                completeExceptionally(new NoSuchElementException());
            }
        }
    }
}
