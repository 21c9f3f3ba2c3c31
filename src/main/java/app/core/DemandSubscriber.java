/*
 * Callback interface that receives a demand subscription, then individual elements, and a
 * completion or error signal.
 */
package app.core;

public interface DemandSubscriber {

    void onSubscribe(DemandSubscription subscription);

    void onNext(Object element);

    void onComplete();

    void onError(Throwable throwable);
}
