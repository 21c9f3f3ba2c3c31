/*
 * Subscribes to the source on the calling thread but moves only the terminal signal, completion or
 * error, onto the scheduler before it reaches the downstream observer. The inner observer is at
 * once the downstream's disposable and the scheduled Runnable. Its atomic reference first holds
 * the upstream disposable, then the scheduled task's.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class ObservableSubscribeOn extends Observable {
    final Subscribable source;
    final Scheduler scheduler;

    static final class SubscribeOnObserver extends AtomicReference<Disposable> implements Observer2, Disposable, Runnable {
        private static final long serialVersionUID = 8571289934935992137L;
        final Observer2 downstream;
        final Scheduler scheduler;
        /**
         * Carries the error from onError to run; it is written before scheduling, so the scheduled
         * task sees it.
         */
        Throwable error;

        SubscribeOnObserver(Observer2 downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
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
        public void onComplete() {
            // Replacing the upstream disposable with the task's disposable lets a later dispose
            // cancel a delivery still pending on the scheduler.
            DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
        }

        @Override
        public void onError(Throwable e) {
            this.error = e;
            DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce rejects a second upstream, so downstream receives onSubscribe at most once,
            // with this object as its handle.
            if (DisposableHelper.setOnce(this, d)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void run() {
            Throwable e = this.error;
            if (e != null) {
                // The reference is dropped before delivery, so the observer no longer holds the
                // error afterwards.
                this.error = null;
                this.downstream.onError(e);
                return;
            }
            this.downstream.onComplete();
        }
    }

    public ObservableSubscribeOn(Subscribable subscribable, Scheduler scheduler) {
        this.source = subscribable;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer2 observer) {
        this.source.subscribe(new SubscribeOnObserver(observer, this.scheduler));
    }
}
