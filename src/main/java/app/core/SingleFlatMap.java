/*
 * Single operator that maps the source's success value to another single source and passes that
 * inner result downstream. subscribeActual attaches a FlatMapObserver to the source. On success,
 * the observer applies mapper and attaches an InnerObserver to the returned source. Both observers
 * share one reference, the FlatMapObserver itself, which holds the current disposable, so
 * disposing downstream cancels whichever stage is active.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;

public final class SingleFlatMap extends SingleBase {
    final Subscribable4 source;
    final ThrowingFunction mapper;

    public SingleFlatMap(Subscribable4 source2, ThrowingFunction mapper) {
        this.source = source2;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(SingleCallback downstream) {
        this.source.subscribe(new FlatMapObserver(downstream, this.mapper));
    }

    /**
     * Receives the inner source's outcome and passes it downstream unchanged.
     */
    static final class InnerObserver implements SingleObserverCallback {
        final AtomicReference<Disposable> parent;
        final SingleCallback downstream;

        InnerObserver(AtomicReference<Disposable> parent2, SingleCallback downstream2) {
            this.parent = parent2;
            this.downstream = downstream2;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // replace swaps in the inner disposable without disposing the finished outer one; if
            // downstream has already disposed, the new disposable is disposed at once.
            DisposableHelper.replace(this.parent, d);
        }

        @Override
        public void onSuccess(Object value) {
            this.downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }
    }

    /**
     * The AtomicReference it extends holds the active Disposable, and the object itself is the
     * Disposable handed downstream.
     */
    static final class FlatMapObserver extends AtomicReference implements SingleCallback, Disposable {
        private static final long serialVersionUID = 4827726964688405508L;
        final SingleCallback downstream;
        final ThrowingFunction mapper;

        FlatMapObserver(SingleCallback downstream2, ThrowingFunction mapper2) {
            this.downstream = downstream2;
            this.mapper = mapper2;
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
        public void onSubscribe(Disposable d) {
            // setOnce keeps only the first disposable, so downstream's onSubscribe runs only once.
            if (DisposableHelper.setOnce(this, d)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(Object value) {
            SubscribeSource singleSource;
            try {
                // A null mapper result becomes an error carrying this message, not a later
                // NullPointerException.
                singleSource = (SubscribeSource) ObjectHelper.requireNonNull(this.mapper.apply(value), "The mapper returned a null SingleSource");
            } catch (Throwable ex) {
                // Fatal throwables are rethrown; any other throwable is routed to onError as if
                // the source had failed.
                Exceptions.throwIfFatal(ex);
                onError(ex);
                return;
            }
            // Passing this as the parent makes the inner disposable replace the outer one in the
            // same reference.
            singleSource.subscribe(new InnerObserver(this, this.downstream));
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }
}
