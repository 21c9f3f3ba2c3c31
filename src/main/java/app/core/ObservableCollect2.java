/*
 * Collects every item of a source into one container. Each subscription gets a fresh container
 * from initialSupplier, and the collector changes it in place for each item. On completion the
 * container is emitted once and then completion follows. When the supplier throws or returns null,
 * the observer gets the error and the source is never subscribed.
 */
package app.core;

import java.util.Objects;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class ObservableCollect2<T, U> extends SourcedBase<T, U> {
    final ThrowingSupplier   initialSupplier;
    final ThrowingBiConsumer3 collector;

    public ObservableCollect2(ObservableSource<T> source, ThrowingSupplier initialSupplier, ThrowingBiConsumer3 collector) {
        super(source);
        this.initialSupplier = initialSupplier;
        this.collector = collector;
    }

    @Override
    protected void subscribeActual(StreamObserver<? super U> observer) {
        Object u;
        try {
            // The supplier runs on each subscribe, so separate subscribers never share a
            // container.
            u = initialSupplier.get();
            Objects.requireNonNull(u, "The initialSupplier returned a null value");
        } catch (Throwable e) {
            // Fatal throwables are rethrown, and other errors are reported through
            // EmptyDisposable2.error.
            Exceptions.throwIfFatal(e);
            EmptyDisposable2.error(e, observer);
            return;
        }

        source.subscribe(new CollectSubscriber<>(observer, u, (ThrowingBiConsumer3<U, T>) collector));
    }

    static final class CollectSubscriber<T, U> implements StreamObserver<T>,Disposable {

        final StreamObserver<? super U>    downstream;
        final ThrowingBiConsumer3<? super U, ? super T> collector;
        final U                      initialValue;

        Disposable upstream;
        boolean                  done;

        CollectSubscriber(StreamObserver<? super U> downstream, Object initialValue, ThrowingBiConsumer3<? super U, ? super T> collector) {
            this.downstream = downstream;
            this.collector = collector;
            this.initialValue = (U) initialValue;
        }


        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second upstream when one is already set.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            try {
                collector.accept(initialValue, t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // The upstream is disposed before the error is signalled, so no further items
                // arrive, and onError sets done so that late items are ignored.
                upstream.dispose();
                onError(e);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // A terminal signal that arrives after termination goes to the global handler
                // instead of downstream.
                RxJavaPlugins.onError(t);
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

            // The container is emitted only here; an empty source emits the untouched initial
            // value. With items 1, 2, 3 and list.add as collector, [1, 2, 3] is emitted.
            downstream.onNext(initialValue);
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
