/*
 * Collects every item of a source into one container made for each subscriber, and emits that
 * container once, followed by completion, when the source completes. subscribeActual builds the
 * container before it subscribes upstream. CollectObserver adds each item with the collector and
 * uses a done flag, so after an error or completion any further signals are dropped. Example: a
 * supplier of an empty list and a collector that adds, run over items 1, 2, 3, emit one list [1,
 * 2, 3].
 */
package app.core;

import java.util.concurrent.Callable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableCollect<T, U> extends AbstractObservableOperator<T, U> {
    final  Callable<Object> initialSupplier;

    final  ThrowingBiConsumer2<Object, T> collector;

    public ObservableCollect(ObservableSource4<T> source,  Callable<Object> initialSupplier,  ThrowingBiConsumer2<Object, T> collector) {
        super(source);
        this.initialSupplier = initialSupplier;
        this.collector = collector;
    }

    @Override
    protected void subscribeActual(Observer<? super U> t) {
        U u;
        try {
            // If the supplier throws or returns null, the subscriber ends with that error and the
            // source is never subscribed; the cast to U is unchecked.
            u = (U) ObjectHelper.requireNonNull(initialSupplier.call(), "The initialSupplier returned a null value");
        } catch (Throwable e) {
            EmptyDisposable3.error(e, t);
            return;
        }

        source.subscribe(new CollectObserver<T, U>(t, u, collector));
    }

    static final class CollectObserver<T, U> implements Observer<T>, QueueSubscription {
        final Observer<? super U> downstream;
        final ThrowingBiConsumer2<Object, T> collector;
        /**
         * Changed in place by every onNext; this same object is the one emitted on completion.
         */
        final U u;

        QueueSubscription upstream;

        boolean done;

        CollectObserver(Observer<? super U> actual, U u, ThrowingBiConsumer2<Object, T> collector) {
            this.downstream = actual;
            this.collector = collector;
            this.u = u;
        }

        @Override
        public void onSubscribe( QueueSubscription d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext( T t) {
            if (done) {
                return;
            }
            try {
                collector.accept(u, t);
            } catch (Throwable e) {
                // Upstream is disposed before the error is reported so the source stops sending;
                // the done flag then blocks any item still arriving.
                upstream.dispose();
                onError(e);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // A second error has no downstream left to receive it, so it goes to the global
                // hook.
                RxJavaPlugins2.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;

            // An empty source still emits the initial container before it completes.
            downstream.onNext(u);
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
