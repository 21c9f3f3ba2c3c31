/*
 * A Completable that passes the stored error to each subscribing observer through
 * EmptyDisposable.error.
 */
package app.core;

public final class ErrorCompletable extends Completable {
    final Throwable error;

    public ErrorCompletable(Throwable error) {
        this.error = error;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        EmptyDisposable.error(error, observer);
    }
}
