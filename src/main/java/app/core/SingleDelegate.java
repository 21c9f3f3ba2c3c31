/*
 * Relays the single value or error from a SingleSource to a SingleObserver through
 * DelegateSingleObserver. That observer hands itself downstream instead of the upstream
 * Disposable. onSubscribe must arrive first, since dispose and isDisposed dereference upstream.
 */
package app.core;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class SingleDelegate extends AbstractObservable implements HasUpstreamSingleSource {

    final SingleSource source;

    public SingleDelegate(SingleSource source) {
        this.source = source;
    }

    @Override
    public SingleSource source() {
        return source;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        source.subscribe(new DelegateSingleObserver(observer));
    }

    static final class DelegateSingleObserver implements SingleCallback, Disposable {
        final SingleObserver downstream;

        Disposable upstream;

        DelegateSingleObserver(SingleObserver downstream) {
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
        public void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe and keeps the first upstream, so downstream is
            // notified only once.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(Object value) {
            // Setting DISPOSED on a terminal event makes isDisposed report true afterwards, before
            // the value is passed on.
            upstream = DisposableHelper.DISPOSED;
            downstream.onSuccess(value);
        }
    }
}
