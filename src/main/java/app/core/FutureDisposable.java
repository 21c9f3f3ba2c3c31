/*
 * Wraps a Runnable as a Disposable whose state is the atomically held Future of its scheduled run.
 * Two sentinel tasks mark a finished or disposed holder, and setFuture and dispose race through
 * compare-and-set so whichever arrives second still cancels the task.
 */
package app.core;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;

abstract class FutureDisposable extends AtomicReference<Future<?>> implements Disposable, RunnableWrapper {
    private static final long serialVersionUID = 1811839108042568751L;
    protected static final FutureTask<Void> FINISHED = new FutureTask<>(Functions2.EMPTY_RUNNABLE, null);
    protected static final FutureTask<Void> DISPOSED = new FutureTask<>(Functions2.EMPTY_RUNNABLE, null);
    protected Thread runner;
    protected final Runnable runnable;

    FutureDisposable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        Future<?> f;
        Future<?> future = (Future) get();
        // Returns early if already finished or disposed, if another thread changed the state
        // first, or if no future was set yet; in that last case a later setFuture sees DISPOSED
        // and cancels the new future.
        if (future == FINISHED || future == (f = DISPOSED) || !compareAndSet(future, f) || future == null) {
            return;
        }
        // Interrupts only when called from a thread other than runner, so a task disposing itself
        // is not interrupted.
        future.cancel(this.runner != Thread.currentThread());
    }

    @Override
    public Runnable getWrappedRunnable() {
        return this.runnable;
    }

    public final void setFuture(Future<?> f) {
        Future<?> o;
        do {
            o = (Future) get();
            if (o == FINISHED) {
                return;
            }
            if (o == DISPOSED) {
                f.cancel(this.runner != Thread.currentThread());
                return;
            }
        }
        while (!compareAndSet(o, f));
    }

    @Override
    public final boolean isDisposed() {
        Future<?> f = (Future) get();
        return f == FINISHED || f == DISPOSED;
    }
}
