/*
 * Emits the single result of a Future to a CompletionObserver, blocking the subscribing thread in
 * future.get, with a timeout when a unit is given. Fatal errors are rethrown, other failures go to
 * onError unless the subscription was cancelled, and a null result is reported as a
 * NullPointerException.
 */
package app.core;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureSingle2 extends app.core.Observable2 {

    final Future<Object> future;
    final long timeout;
    final TimeUnit unit;

    public FutureSingle2(Future<Object> future, long timeout, TimeUnit unit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public void subscribeActual(CompletionObserver observer) {
        DeferredValueSubscription deferred = new DeferredValueSubscription(observer);
        // The subscription is handed over before blocking so the observer can cancel while get is
        // waiting.
        observer.onSubscribe(deferred);
        Object v;
        try {
            TimeUnit u = unit;
            if (u != null) {
                v = future.get(timeout, u);
            } else {
                v = future.get();
            }
        } catch (Throwable ex) {
            FatalErrors.throwIfFatal(ex);
            if (!deferred.isCancelled()) {
                observer.onError(ex);
            }
            return;
        }

        if (v == null) {
            observer.onError(ExceptionHelper2.createNullPointerException("The future returned a null value."));
            return;
        }

        deferred.complete(v);
    }
}
