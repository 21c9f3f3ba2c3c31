/*
 * Emits the single value 0L to an observer after a delay on the given scheduler. On subscribe, a
 * TimerDisposable goes to the observer first and is then scheduled as a Runnable, and the
 * Disposable the scheduler returns is kept in its reference so that dispose cancels the pending
 * run.
 */
package app.core;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class SingleTimer extends AbstractObservable {

    final long delay;

    final TimeUnit unit;

    final Scheduler scheduler;

    public SingleTimer(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        TimerDisposable parent = new TimerDisposable(observer);
        observer.onSubscribe(parent);
        // DisposableHelper.replace stores the scheduled task; if the observer already disposed
        // during onSubscribe, the reference holds the disposed marker and the new task is disposed
        // at once.
        parent.setFuture(scheduler.scheduleDirect(parent, delay, unit));
    }

    static final class TimerDisposable extends AtomicReference implements Disposable, Runnable {

        private static final long serialVersionUID = 2875964065294031672L;

        final SingleObserver downstream;

        TimerDisposable(SingleObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable) get());
        }

        @Override
        public void run() {
            downstream.onSuccess(0L);
        }

        void setFuture(Disposable d) {
            DisposableHelper.replace(this, d);
        }
    }
}
