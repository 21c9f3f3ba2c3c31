/*
 * Adapts a throwing action into a stream that signals only completion or error, and into a
 * supplier that runs the action and yields null.
 */
package app.core;

import java.util.concurrent.ExecutionException;

public final class ActionCompletable extends Observable5 implements ThrowingSupplier {
    final ThrowingAction action;

    public ActionCompletable(ThrowingAction actionRunnable) {
        this.action = actionRunnable;
    }

    @Override
    protected void subscribeActual(StreamObserver completableObserver) {
        Disposable2 disposable = new Disposable2();
        completableObserver.onSubscribe(disposable);
        // If the observer disposed inside onSubscribe, the action never runs.
        if (!disposable.isDisposed()) {
            try {
                this.action.run();
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                if (disposable.isDisposed()) {
                    // Disposed meanwhile, so the observer no longer takes signals and the error
                    // goes to the global handler.
                    RxJavaPlugins.onError(th);
                } else {
                    completableObserver.onError(th);
                }
                return;
            }
            if (!disposable.isDisposed()) {
                completableObserver.onComplete();
            }
        }
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        // Exceptions from the action propagate to the caller unchanged.
        this.action.run();
        return null;
    }
}
