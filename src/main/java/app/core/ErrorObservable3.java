package app.core;

import io.reactivex.exceptions.Exceptions;

public final class ErrorObservable3  extends Completable{

    final Subscribable2 source;
    Operator onLift;

    public ErrorObservable3(Subscribable2 source, Operator onLift) {
        this.source = source;

    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        try {
            // The lift operator is never set, so subscribing always fails with a NullPointerException.
            throw null;
        } catch (NullPointerException ex) {
            // The exception is rethrown so it never reaches RxJavaPlugins2.onError. This catch
            // must come before the Throwable catch, or Java rejects it.
            throw ex;
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins2.onError(ex);
        }
    }
}
