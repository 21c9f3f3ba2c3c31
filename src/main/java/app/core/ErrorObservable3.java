package app.core;

import io.reactivex.exceptions.Exceptions;

public final class ErrorObservable3  extends Completable{

    final Subscribable2 source;
    Operator onLift;

    public ErrorObservable3(Subscribable2 source, Operator onLift) {
        this.source = source;
        this.onLift = onLift;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        try {
            // The lift operator wraps the observer, and the source is subscribed with the wrapper.
            source.subscribe(onLift.apply(observer));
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
