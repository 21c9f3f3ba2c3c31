/*
 * A Completable that calls onComplete once the delay has passed on the given scheduler. Each
 * subscription makes a TimerDisposable, which is both the task that runs and the handle given to
 * the observer. It holds the scheduled task's Disposable, so disposing the handle cancels the
 * pending timer.
 */
package app.core;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class CompletableTimer extends Completable {
    final long delay;
    final TaskScheduler scheduler;
    final TimeUnit unit;

    static final class TimerDisposable extends AtomicReference<Disposable> implements Disposable, Runnable {
        private static final long serialVersionUID = 3167244060586201109L;
        final CompletableObserver downstream;

        TimerDisposable(CompletableObserver downstream) {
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
            // Runs on the scheduler after delay units of unit and signals completion downstream.
            this.downstream.onComplete();
        }

        void setFuture(Disposable d) {
            // If the handle was disposed before scheduling returned, DisposableHelper.replace
            // disposes the new Disposable at once, so the timer does not stay pending.
            DisposableHelper.replace(this, d);
        }
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        TimerDisposable d = new TimerDisposable(observer);
        // The observer gets the handle before the task is scheduled, so it can dispose early, and
        // setFuture then cancels the task right after scheduling.
        observer.onSubscribe(d);
        d.setFuture(this.scheduler.scheduleDirect(d, this.delay, this.unit));
    }

    public CompletableTimer(long delay, TimeUnit unit, TaskScheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }
}
