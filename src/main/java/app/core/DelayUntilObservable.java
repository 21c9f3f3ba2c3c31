/*
 * Delays subscribing to a main source until another source succeeds. Subscribing first subscribes
 * an OtherObserver to the other source, and downstream receives that observer as its disposable.
 * The other source's error goes straight downstream; its success subscribes the main source.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Delays the subscription to the main source until the other
 * source signals success; an error of the other source is passed downstream.
 *
 * @param <T> the main source's type
 * @param <U> the other source's type (irrelevant)
 */
public final class DelayUntilObservable<T, U> extends Single2<T> {

    final SubscribeSource source;

    final SubscribeSource other;

    public DelayUntilObservable(SubscribeSource source, SubscribeSource other) {
        this.source = source;
        this.other = other;
    }

    @Override
    protected void subscribeActual(SingleObserverCallback s) {
        // Only the other source is subscribed here; the main source is reached later, from
        // OtherObserver.onSuccess.
        other.subscribe(new OtherObserver<T, U>(s, source));
    }

    static final class OtherObserver<T, U>
            extends AtomicReference<Disposable>
            implements SingleObserverCallback, Disposable {

        private static final long serialVersionUID = -8565274649390031272L;

        final SingleObserverCallback downstream;

        final SubscribeSource source;

        OtherObserver(SingleObserverCallback downstream, SubscribeSource source) {
            this.downstream = downstream;
            this.source = source;
        }

        @Override
        public void dispose() {
            // Disposing through the helper marks this reference as disposed, which isDisposed then
            // reports.
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce stores only the first disposable, so a repeated onSubscribe returns false
            // and downstream is not notified twice.
            if (DisposableHelper.setOnce(this, d)) {

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(Object t) {
            // The main source's observer gets this observer and the same downstream; the other
            // source's value t is not used.
            source.subscribe(new InnerObserver(this, downstream));
        }
    }
}
