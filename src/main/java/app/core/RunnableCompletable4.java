/*
 * Completable that runs a Runnable once per subscription, then completes or reports what it threw.
 */
package app.core;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;

public final class RunnableCompletable4 extends Completable {

    final Runnable runnable;

    public RunnableCompletable4(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Disposable d = Disposables.empty();
        observer.onSubscribe(d);

        try {
            runnable.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // A failure after dispose can no longer go to the observer, so it is routed to the
            // global error handler instead.
            if (!d.isDisposed()) {
                observer.onError(e);
            } else {
                RxJavaPlugins2.onError(e);
            }
            return;
        }

        if (!d.isDisposed()) {
            observer.onComplete();
        }
    }
}
