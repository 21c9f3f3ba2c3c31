/*
 * Wraps a source so that an error becomes one final value. The subscriber forwards items and
 * completion unchanged. On error it asks valueSupplier for a replacement and emits it through
 * complete. If the supplier throws or returns null, downstream receives a CompositeException
 * holding both the original error and the new one.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.Objects;

public final class ErrorReturnOperator extends SourceWrapper {
    final ThrowingFunction valueSupplier;

    public ErrorReturnOperator(Observable2 source, ThrowingFunction valueSupplier) {
        super(source);
        this.valueSupplier = valueSupplier;
    }

    @Override
    protected void subscribeActual(CompletionObserver observer) {
        this.source.subscribe(new ErrorReturnSubscriber(observer, this.valueSupplier));
    }

    static final class ErrorReturnSubscriber extends ValueCompletingSubscriber {
        private static final long serialVersionUID = -3740826063558713822L;
        final ThrowingFunction valueSupplier;

        ErrorReturnSubscriber(CompletionObserver actual, ThrowingFunction valueSupplier) {
            super(actual);
            this.valueSupplier = valueSupplier;
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            Object v;
            try {
                v = this.valueSupplier.apply(t);
                // A null replacement throws here, so it takes the same CompositeException path as
                // a supplier that throws.
                Objects.requireNonNull(v, "The valueSupplier returned a null value");
            } catch (Throwable e) {
                ErrorChecks.throwIfFatal(e);
                this.downstream.onError(new CompositeException(t, e));
                return;
            }
            complete(v);
        }

        @Override
        public void onNext(Object t) {
            this.produced++;
            this.downstream.onNext(t);
        }
    }
}
