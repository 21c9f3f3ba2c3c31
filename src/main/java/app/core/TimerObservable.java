/*
 * Emits a single 0L after a delay on the given scheduler, then completes. Each subscriber gets a
 * TimerObserver, which is handed to onSubscribe first and is then scheduled as the Runnable. The
 * observer keeps the scheduled task in its own atomic reference, so dispose cancels that task.
 */
package app.core;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class TimerObservable extends Observable4 {
    final Scheduler scheduler;
    final long delay;
    final TimeUnit unit;

    public TimerObservable(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Subscriber observer) {
        TimerObserver ds = new TimerObserver(observer);
        observer.onSubscribe(ds);
        // onSubscribe runs before scheduling, so if the subscriber disposes early, trySet disposes
        // the new task handle instead of storing it.
        ds.setResource(scheduler.scheduleDirect(ds, delay, unit));
    }

    static final class TimerObserver
    extends AtomicReference<Disposable>
    implements Disposable, Runnable {
        private static final long serialVersionUID = -2809475196591179431L;

        final Subscriber downstream;

        TimerObserver(Subscriber downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }

        @Override
        public void run() {
            if (!isDisposed()) {
                downstream.onNext(0L);
                // After emission the scheduled task's handle is dropped, and lazySet avoids a full
                // memory barrier for this write.
                lazySet(EmptyDisposable3.INSTANCE);
                downstream.onComplete();
            }
        }

        public void setResource(Disposable d) {
            DisposableHelper.trySet(this, d);
        }
    }
}
