package app.core;

import java.util.Objects;

public final class ObservableDefer extends Observable5 {
    final ThrowingSupplier supplier;

    public ObservableDefer(ThrowingSupplier supplier) {
        this.supplier = supplier;
    }

    // Subscribes the observer to the source the supplier creates, or reports the supplier's failure to it.
    @Override // app.core.Observable5
    public void subscribeActual(StreamObserver streamObserver) {
        // The supplier runs on every subscription, so each observer gets its own source.
        ObservableSource observableSource;
        try {
            // A null source becomes a NullPointerException, reported through the observer.
            observableSource = (ObservableSource) Objects.requireNonNull(this.supplier.get(), "The supplier returned a null ObservableSource");
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            EmptyDisposable2.error(th, streamObserver);
            return;
        }
        // Called outside the try, so failures from subscribing are not sent to the observer.
        observableSource.subscribe(streamObserver);
    }
}
