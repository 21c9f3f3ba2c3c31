/*
 * On every subscription it throws and catches a Throwable, rethrows fatal errors and passes the
 * rest to EmptyDisposable3.error with the subscriber.
 */
package app.core;

import io.reactivex.exceptions.Exceptions;

public final class ErrorFlowable<T> extends AbstractSubscribable<T> {

    Marker13 operator;

    public ErrorFlowable(Subscribable4<? extends T> source, Marker13 operator) {
        super(source);
    }

    @Override
    protected void subscribeActual(SingleCallback s) {
        // The operator is never applied; every subscriber receives a NullPointerException.
        try {
            throw null;
        } catch (Throwable x) {
            // RxJava rethrows VirtualMachineError-type failures here instead of routing them to
            // the subscriber.
            Exceptions.throwIfFatal(x);
            EmptyDisposable3.error(x, s);
            return;
        }
    }
}
