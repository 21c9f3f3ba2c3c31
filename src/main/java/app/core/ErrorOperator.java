/*
 * Subscription hands the subscriber an error instead of connecting it to the stored source. The
 * caught throwable passes through throwIfFatal first, so fatal errors propagate as exceptions
 * rather than as signals.
 */
package app.core;

import io.reactivex.exceptions.Exceptions;

public final class ErrorOperator<T> extends Flowable2<T> {
    xxd onLift;
    final SubscribeSource<T> source;

    public ErrorOperator(SubscribeSource<T> source, xxd onLift) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserverCallback<? super T> subscriber) {
        // onLift is never assigned, so subscribing always fails with a NullPointerException.
        try {
            throw null;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            EmptyDisposable3.error(e, subscriber);
        }
    }
}
