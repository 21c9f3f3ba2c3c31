/*
 * Wraps an action so that each subscription hands the observer a fresh disposable, runs the action
 * on the subscribing thread and then reports completion or the thrown error. call() runs the same
 * action directly and returns null.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;

/**
 * Runs the action for each subscribing observer and signals completion or the error.
 */
public final class ActionCompletable2 extends SingleBase implements Callable<Object> {

    final Action2 action;

    public ActionCompletable2(Action2 action) {
        this.action = action;
    }

    @Override
    public Object call() throws InterruptedException, ExecutionException {
        action.run();
        return null;
    }

    @Override
    protected void subscribeActual(SingleCallback s) {
        Disposable d = Disposables.empty();
        s.onSubscribe(d);
        // Skips the action entirely if the observer disposed inside onSubscribe.
        if (!d.isDisposed()) {
            try {
                action.run();
            } catch (Throwable e) {
                // Fatal errors are rethrown here. If the observer disposed during the run, other
                // errors go to the global handler instead of to it.
                Exceptions.throwIfFatal(e);
                if (!d.isDisposed()) {
                    s.onError(e);
                } else {
                    RxJavaPlugins2.onError(e);
                }
                return;
            }

            if (!d.isDisposed()) {
                s.onComplete();
            }
        }
    }
}
