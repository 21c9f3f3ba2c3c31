/*
 * Runs a callable once for each subscriber and reports the outcome: a value through onSuccess,
 * null through onComplete, and a thrown error through onError. get() calls the callable directly,
 * outside any subscription.
 */
package app.core;

import java.util.concurrent.Callable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SingleFromCallable2 extends AbstractObservable implements ThrowingSupplier {
    final Callable<Object> callable;

    public SingleFromCallable2(Callable<Object> callable) {
        this.callable = callable;
    }

    @Override
    public Object get() throws Exception {
        return this.callable.call();
    }

    @Override
    protected void subscribeActual(SingleObserver singleObserver) {
        Disposable disposableEmpty = Disposable.empty();
        singleObserver.onSubscribe(disposableEmpty);
        // An observer that disposes during onSubscribe stops the callable from running at all.
        if (disposableEmpty.isDisposed()) {
            return;
        }
        Object result;
        try {
            result = this.callable.call();
        } catch (Throwable error) {
            // Fatal errors are rethrown by throwIfFatal instead of being delivered.
            Exceptions.throwIfFatal(error);
            // Errors raised after disposal cannot reach the observer, so they go to the global
            // RxJavaPlugins handler.
            if (disposableEmpty.isDisposed()) {
                RxJavaPlugins.onError(error);
            } else {
                singleObserver.onError(error);
            }
            return;
        }
        // A result produced after disposal is dropped.
        if (disposableEmpty.isDisposed()) {
            return;
        }
        // a null result completes without a value
        if (result == null) {
            singleObserver.onComplete();
        } else {
            singleObserver.onSuccess(result);
        }
    }
}
