/*
 * Wraps a Future as a Disposable2 that cancels it on dispose, with allowInterrupt passed to
 * cancel. It counts as disposed once the reference is cleared or the Future is done.
 */
package app.core;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

final class FutureDisposable2 extends AtomicReference<Future<?>> implements Disposable2 {
    private static final long serialVersionUID = 6545242830671168775L;

    private final boolean allowInterrupt;

    FutureDisposable2(Future<?> future, boolean interrupt) {
        super(future);
        this.allowInterrupt = interrupt;
    }

    @Override
    public void dispose() {
        // getAndSet(null) lets only one of several concurrent dispose calls obtain the Future and
        // cancel it.
        final Future<?> f = getAndSet(null);
        if (f != null) {
            f.cancel(allowInterrupt);
        }
    }

    @Override
    public boolean isDisposed() {
        final Future<?> f = get();
        return f == null || f.isDone();
    }
}
