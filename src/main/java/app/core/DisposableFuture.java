/*
 * Adapts a Future to RxJava's Disposable, holding it in an atomic reference so that disposing
 * cancels it at most once.
 */
package app.core;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;

final class DisposableFuture extends AtomicReference<Future<?>> implements Disposable {

    private static final long serialVersionUID = 6545242830671168775L;

    private final boolean allowInterrupt;

    DisposableFuture(Future<?> future, boolean allowInterrupt) {
        super(future);
        this.allowInterrupt = allowInterrupt;
    }

    @Override
    public void dispose() {
        // Because getAndSet(null) is atomic, only the first of several concurrent dispose calls
        // sees the future, so cancel runs only once.
        Future<?> future = getAndSet(null);
        if (future != null) {
            future.cancel(allowInterrupt);
        }
    }

    @Override
    public boolean isDisposed() {
        Future<?> f = get();
        // Reports disposed either after dispose has cleared the reference or once the future has
        // finished on its own.
        return f == null || f.isDone();
    }

}
