/*
 * A source that fails at once: each subscriber receives onSubscribe and then onError with the
 * stored error.
 */
package app.core;

public final class ErrorObservable2 extends SingleBase {

    final Throwable error;

    public ErrorObservable2(Throwable error) {
        this.error = error;
    }

    @Override
    protected void subscribeActual(SingleCallback callback) {
        callback.onSubscribe(ol3.disposed());
        callback.onError(error);
    }
}
