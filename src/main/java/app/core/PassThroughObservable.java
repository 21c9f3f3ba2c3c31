/*
 * Relays every event from a source to one observer unchanged. On error, completion or disposal it
 * swaps both stored references for NoOpComponent objects, so the real observer and upstream are no
 * longer held.
 */
package app.core;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * Drops the references to the upstream and the downstream once the sequence
 * terminates or is disposed.
 */
public final class PassThroughObservable extends SourcedBase {

    public PassThroughObservable(ObservableSource source) {
        super(source);
    }

    @Override
    protected void subscribeActual(StreamObserver observer) {
        source.subscribe(new PassThroughObserver(observer));
    }

    /**
     * Forwards all events to the downstream observer and replaces both links
     * with empty stand-ins on termination or disposal.
     */
    static final class PassThroughObserver implements StreamObserver, Disposable {

        StreamObserver downstream;

        Disposable upstream;

        PassThroughObserver(StreamObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            // Reads upstream before replacing it, so the real subscription is still disposed after
            // the references are swapped.
            Disposable d = upstream;
            upstream = NoOpComponent.INSTANCE;
            downstream = NoOpComponent.asObserver();
            d.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second subscription and disposes the new one, so upstream is set
            // only once.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                // Hands this relay, not the upstream, to the downstream, so a downstream dispose()
                // also clears the references.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            // The downstream is saved first so the terminal event reaches the real observer after
            // the fields are cleared.
            StreamObserver a = downstream;
            upstream = NoOpComponent.INSTANCE;
            downstream = NoOpComponent.asObserver();
            a.onError(t);
        }

        @Override
        public void onComplete() {
            StreamObserver a = downstream;
            upstream = NoOpComponent.INSTANCE;
            downstream = NoOpComponent.asObserver();
            a.onComplete();
        }
    }
}
