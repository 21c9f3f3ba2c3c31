/*
 * Combines the single-value and conditional subscriber contracts, so one consumer can receive
 * onSingle, onNext, tryOnNext and terminal signals.
 */
package app.core;

public interface SingleSubscriber
extends SingleObserver2, ConditionalSubscriber {
    

    @Override
    void onSubscribe( DemandSubscription s);

    @Override
    void onNext(Object item);

    @Override
    boolean tryOnNext(Object item);

    @Override
    void onError( Throwable ex);

    @Override
    void onSingle(Object value);

    @Override
    void onComplete();
}
