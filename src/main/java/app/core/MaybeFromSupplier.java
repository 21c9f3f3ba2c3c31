/*
 * Delivers the value returned by a supplier, or the supplier's exception, to a subscriber. The
 * supplier is called again on every subscription and on every get(), and a null result is turned
 * into an error.
 */
package app.core;

public final class MaybeFromSupplier<T> extends Observable5<T> implements ThrowingSupplier<T> {

    final ThrowingSupplier<? extends T> supplier;

    public MaybeFromSupplier(ThrowingSupplier<? extends T> supplier) {
        this.supplier = supplier;
    }

    @Override
    public T get() throws Exception {
        return ExceptionHelper2.nullCheck(supplier.get(), "The supplier returned a null value.");
    }

    @Override
    public void subscribeActual(StreamObserver<? super T> observer) {
        ValueDisposable<T> d = new ValueDisposable<T>(observer);
        observer.onSubscribe(d);
        // If the observer disposed during onSubscribe, the supplier is never called.
        if (d.isDisposed()) {
            return;
        }
        T value;
        try {
            value = ExceptionHelper2.nullCheck(supplier.get(), "Supplier returned a null value.");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // A failure that arrives after disposal goes to the global plugin error handler
            // instead of the observer.
            if (!d.isDisposed()) {
                observer.onError(ex);
            } else {
                RxJavaPlugins.onError(ex);
            }
            return;
        }

        d.complete(value);
    }
}
