/*
 * Source that subscribes to a first source and, once it completes, subscribes the same downstream
 * to a second source. AndThenObserver keeps the current Disposable in its own AtomicReference and
 * passes success and error from the first source straight down. On completion it sets the
 * reference to null and subscribes OtherObserver, which stores the second source's Disposable in
 * that same reference. As a result, dispose and isDisposed on the single object downstream
 * received act on whichever stage is current.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SingleAndThenSource extends AbstractSourced {
    final Subscribable3 other;

    public SingleAndThenSource(Subscribable3 source, Subscribable3 other) {
        super(source);
        this.other = other;
    }

    @Override
    protected void subscribeActual(fn8 observer) {
        // A fresh AndThenObserver is made for each subscriber, so no state is shared between
        // subscriptions.
        this.source.subscribe(new AndThenObserver(observer, this.other));
    }

    static final class AndThenObserver extends AtomicReference<Disposable> implements fn8, Disposable {
        private static final long serialVersionUID = -2223459372976438024L;
        final fn8 downstream;
        final Subscribable3 other;

        AndThenObserver(fn8 actualObserver, Subscribable3 next) {
            this.downstream = actualObserver;
            this.other = next;
        }

        @Override
        public void dispose() {
            dl3.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return dl3.isDisposed((Disposable) get());
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Downstream receives this observer only when the first Disposable is stored;
            // OtherObserver's later onSubscribe does not notify downstream again.
            if (dl3.setOnce(this, d)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(Object value) {
            // Success from the first source goes straight down, and the second source is not
            // subscribed in that case.
            this.downstream.onSuccess(value);
        }

        @Override
        public void onComplete() {
            Disposable ad = (Disposable) get();
            // Hand over to the other source only if not disposed in the meantime
            if (ad != dl3.DISPOSED && compareAndSet(ad, null)) {
                // The compareAndSet has left the reference empty, so OtherObserver's setOnce can
                // store the second source's Disposable.
                this.other.subscribe(new OtherObserver(this.downstream, this));
            }
        }

        static final class OtherObserver implements fn8 {
            final fn8 downstream;
            final AtomicReference<Disposable> parent;

            OtherObserver(fn8 actualObserver, AtomicReference<Disposable> parent) {
                this.downstream = actualObserver;
                this.parent = parent;
            }

            @Override
            public void onComplete() {
                this.downstream.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                this.downstream.onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Only records the Disposable in the parent's reference; downstream already holds
                // the parent.
                dl3.setOnce(this.parent, d);
            }

            @Override
            public void onSuccess(Object value) {
                this.downstream.onSuccess(value);
            }
        }
    }
}
