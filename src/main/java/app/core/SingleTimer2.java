/*
 * A Single that, on subscription, gives the observer a TimerDisposable and schedules that same
 * object on the scheduler after delay in unit, emitting 0L when it fires. The TimerDisposable is
 * an atomic slot holding the scheduled task's Disposable, so disposing it cancels the pending
 * task.
 */
package app.core;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleTimer2 extends Single2 {

    final SchedulerBase scheduler;

    final TimeUnit unit;

    final long delay;

    public SingleTimer2(long delay, TimeUnit unit, SchedulerBase scheduler) {
    	this.delay = delay;
    	this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(SingleObserverCallback observer) {
    	TimerDisposable timerDisposable = new TimerDisposable(observer);
    	observer.onSubscribe(timerDisposable);

    	// onSubscribe comes before scheduling so the observer holds its disposable first; if it
    	// has already disposed, replace disposes the new task instead of storing it.
    	timerDisposable.setFuture(scheduler.scheduleDirect(timerDisposable, delay, unit));
    }

    static final class TimerDisposable extends AtomicReference<Disposable>
    implements Disposable, Runnable {

        private static final long serialVersionUID = 8465401857522493082L;

        final SingleObserverCallback downstream;

        TimerDisposable(SingleObserverCallback downstream) {
        	this.downstream = downstream;
        }

        @Override
        public void dispose() {
        	DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
        	return DisposableHelper.isDisposed(get());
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
