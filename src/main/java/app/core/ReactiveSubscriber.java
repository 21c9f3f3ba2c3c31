/*
 * Redeclares four callbacks from DemandSubscriber, adding no members or default behaviour.
 */
package app.core;

public interface ReactiveSubscriber extends DemandSubscriber {
    @Override // app.core.CompletionObserver
    void onComplete();

    @Override // app.core.CompletionObserver
    void onError(Throwable throwable);

    @Override // app.core.CompletionObserver
    void onNext(Object value);

    @Override // app.core.CompletionObserver
    void onSubscribe(DemandSubscription demandSubscription);
}
