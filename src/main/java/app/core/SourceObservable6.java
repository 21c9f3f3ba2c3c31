/*
 * A Completable that subscribes to a d02 source and passes its terminal signal on to an fn8
 * observer. Each subscription wraps the observer in a new SourceObserver, which hands itself
 * downstream as the disposable. On complete, on error and on dispose, the observer swaps its
 * upstream reference for DISPOSED.
 */
package app.core;

import app.core.d02;
import app.core.fn8;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class SourceObservable6 extends Completable2 implements HasSource {

    final d02 source;

    /**
     * Constructs the SourceObservable6 wrapping the given source.
     *
     * @param source the source to wrap
     */
    public SourceObservable6(d02 source) {
        this.source = source;
    }

    @Override
    public d02 source() {
        return source;
    }

    @Override
    protected void subscribeActual(fn8 s) {
        // Each subscriber gets its own SourceObserver and therefore its own upstream reference.
        source.subscribe(new SourceObserver(s));
    }

    static final class SourceObserver
            implements CompletableObserver2, Disposable2 {

        final fn8 downstream;

        Disposable2 upstream;

        SourceObserver(fn8 downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable2 upstream) {
            // validate accepts only the first non-null upstream; a second one is disposed, and
            // downstream is not notified again.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            // upstream becomes DISPOSED before the signal is forwarded, so isDisposed reports true
            // after termination and the finished upstream is no longer referenced.
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }
    }
}
