/*
 * Delivers a completable source's completion or error to its observer on a given scheduler.
 * subscribeActual wraps the downstream observer in ObserveOnObserver and subscribes the wrapper to
 * the source. The wrapper keeps the current upstream disposable in its AtomicReference. On a
 * terminal signal it schedules itself as a Runnable, and run forwards the signal.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ObserveOnCompletable extends Completable {

    final Scheduler scheduler;
    final Subscribable2 source;

    public ObserveOnCompletable(Subscribable2 source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(CompletableObserver downstream) {
        source.subscribe(new ObserveOnObserver(downstream, scheduler));
    }

    static final class ObserveOnObserver extends AtomicReference implements CompletableObserver, Disposable, Runnable {

        private static final long serialVersionUID = 8571289934935992137L;

        final Scheduler scheduler;
        final CompletableObserver downstream;

        Throwable error;

        ObserveOnObserver(CompletableObserver downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce accepts only the first upstream disposable. Downstream receives this
            // wrapper, so disposing it cancels either the upstream or the scheduled delivery.
            if (DisposableHelper.setOnce(this, d)) {

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            // The scheduled task replaces the upstream disposable, so disposing after this point
            // cancels the pending delivery.
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void onError(final Throwable e) {
            // Stored before scheduling so that run can tell an error from a completion.
            error = e;
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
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
            // A null error means completion. The field is cleared before the error is forwarded.
            Throwable ex = error;
            if (ex != null) {
                error = null;
                downstream.onError(ex);
            } else {
                downstream.onComplete();
            }
        }
    }

}
