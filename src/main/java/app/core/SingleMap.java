/*
 * Reactive single that applies a mapping function to the value a source emits. Subscribing passes
 * the source an observer that forwards onSubscribe and errors unchanged. On success it maps the
 * value, and a mapper that throws or returns null becomes an error.
 */
package app.core;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;

public final class SingleMap extends Single2 {
    final SubscribeSource source;
    final ThrowingFunction mapper;

    public SingleMap(SubscribeSource source, ThrowingFunction mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(SingleObserverCallback observer) {
        // Nothing runs until subscribe is called, and each subscription gets its own observer.
        this.source.subscribe(new MapperObserver(observer, this.mapper));
    }

    static final class MapperObserver implements SingleObserverCallback {
        final SingleObserverCallback downstream;
        final ThrowingFunction mapper;

        MapperObserver(SingleObserverCallback actual, ThrowingFunction mapper) {
            this.downstream = actual;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(Object t) {
            Object mapped;
            try {
                // A null result is turned into a NullPointerException carrying this message, which
                // then goes to onError.
                mapped = ObjectHelper.requireNonNull(this.mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                // Fatal errors such as VirtualMachineError are rethrown rather than delivered.
                Exceptions.throwIfFatal(ex);
                onError(ex);
                // Returns here so downstream never receives both an error and a success.
                return;
            }
            this.downstream.onSuccess(mapped);
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }
    }
}
