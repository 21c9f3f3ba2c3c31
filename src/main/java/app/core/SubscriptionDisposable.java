/*
 * Adapts a Cancellable into an RxJava Disposable, using the held reference itself as the state: a
 * null reference means disposed.
 */
package app.core;

import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SubscriptionDisposable extends AtomicReference<Cancellable> implements Disposable {
    private static final long serialVersionUID = 5718521705281392066L;

    public SubscriptionDisposable(Cancellable cancellable) {
        super(cancellable);
    }

    public void dispose() {
        Cancellable c;
        // getAndSet(null) lets only one racing caller take the Cancellable, so it is cancelled at
        // most once; non-fatal errors from cancel go to RxJavaPlugins.onError.
        if (get() != null && (c = (Cancellable) getAndSet(null)) != null) {
            try {
                c.cancel();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }
    }

    public boolean isDisposed() {
        return get() == null;
    }
}
