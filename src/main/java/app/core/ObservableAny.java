/*
 * Answers whether any upstream item satisfies a predicate, emitting one Boolean and then
 * completing. subscribeActual wraps each downstream observer in an AnyObserver subscribed to the
 * source. AnyObserver tests items as they arrive: the first match disposes upstream and emits
 * true, while upstream completion with no match emits false. The done flag blocks further signals
 * after either outcome or an error.
 */
package app.core;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;

public final class ObservableAny<T> extends AbstractObservable2<T, Boolean> {

    final ItemFilter predicate;

    public ObservableAny(ItemSource source, ItemFilter predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(ItemObserver observer) {
        source.subscribe(new AnyObserver(observer, predicate));
    }

    static final class AnyObserver implements ItemObserver, Disposable {

        final ItemObserver downstream;

        final ItemFilter predicate;

        Disposable upstream;

        /**
         * Set once a result or error has gone downstream; later items are ignored and later errors
         * go to RxJavaPlugins2 instead.
         */
        boolean done;

        AnyObserver(ItemObserver downstream, ItemFilter predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                downstream.onNext(false);
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                RxJavaPlugins2.onError(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void onNext(Object value) {
            if (!done) {
                boolean b;
                try {
                    b = predicate.test(value);
                } catch (Throwable ex) {
                    // Fatal errors are rethrown; other predicate failures cancel the source and
                    // are reported downstream as this operator's error.
                    Exceptions.throwIfFatal(ex);
                    upstream.dispose();
                    onError(ex);
                    return;
                }
                if (b) {
                    // Short-circuits: for items 1, 4, 7 with an even-number test, 4 ends the
                    // stream with true and 7 is never tested.
                    done = true;
                    upstream.dispose();
                    downstream.onNext(true);
                    downstream.onComplete();
                }
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }
    }
}
