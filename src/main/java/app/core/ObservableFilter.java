/*
 * Passes every upstream item downstream and completes the stream right after the first item for
 * which the predicate returns true, which makes it a take-until operator. subscribeActual wraps
 * each subscriber in a FilterObserver, which is also the Disposable handed downstream and forwards
 * disposal to the upstream. The done flag lets the downstream see at most one terminal event.
 */
package app.core;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class ObservableFilter extends SourcedBase {
    final Predicate predicate;

    static final class FilterObserver implements StreamObserver, Disposable {
        boolean done;
        final StreamObserver downstream;
        final Predicate predicate;
        Disposable upstream;

        FilterObserver(StreamObserver actual, Predicate predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        public void onSubscribe(Disposable d) {
            // validate rejects a second subscription, so downstream.onSubscribe runs only for the
            // first upstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        public void onNext(Object t) {
            if (!this.done) {
                this.downstream.onNext(t);
                try {
                    if (!this.predicate.test(t)) {
                        return;
                    }
                } catch (Throwable e) {
                    // throwIfFatal rethrows fatal errors. For other errors, upstream is disposed
                    // first so that no more items arrive, and then the stream ends through
                    // onError.
                    Exceptions.throwIfFatal(e);
                    this.upstream.dispose();
                    onError(e);
                    return;
                }
                // the item matching the predicate ends the stream after being emitted
                this.done = true;
                // Disposing before onComplete stops the upstream from sending more items once the
                // stream has ended.
                this.upstream.dispose();
                this.downstream.onComplete();
            }
        }

        public void onError(Throwable e) {
            if (!this.done) {
                this.done = true;
                this.downstream.onError(e);
                return;
            }
            // An error after termination cannot be sent downstream, so it goes to the global
            // RxJavaPlugins handler instead of being lost.
            RxJavaPlugins.onError(e);
        }

        public void onComplete() {
            // Ignored once done, so a completion that follows a predicate match or an error is not
            // delivered twice.
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }

        public boolean isDisposed() {
            // The disposed state is read from the upstream, because this observer keeps no flag of
            // its own for disposal.
            return this.upstream.isDisposed();
        }

        public void dispose() {
            this.upstream.dispose();
        }
    }

    public ObservableFilter(ObservableSource source, Predicate predicate) {
        super(source);
        this.predicate = predicate;
    }

    public void subscribeActual(StreamObserver t) {
        this.source.subscribe(new FilterObserver(t, this.predicate));
    }
}
