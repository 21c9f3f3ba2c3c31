/*
 * Adapts a Cancellable to RxJava's Disposable by holding it in an atomic reference, where null
 * marks the disposable as disposed.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;

public final class AtomicDisposable extends AtomicReference<Cancellable> implements Disposable {


    private static final long serialVersionUID = 5718521705281392066L;

    public AtomicDisposable(Cancellable resource) {
        super(resource);
    }

    @Override
    public void dispose() {
        if (get() != null) {
            // getAndSet(null) hands the resource to just one of two racing dispose calls; the
            // other call gets null.
            CoroutineChecks.cancel(getAndSet(null));
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }

}
