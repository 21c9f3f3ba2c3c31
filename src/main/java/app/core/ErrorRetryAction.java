/*
 * Lists four error outcomes; used as a two-argument function, each constant ignores both the count
 * and the error and returns itself.
 */
package app.core;

public enum ErrorRetryAction implements BiFunction3 {

    STOP,

    ERROR,

    SKIP,

    RETRY;

    @Override
    public Object apply(Object retryCount, Object error) {
        return apply((Long) retryCount, (Throwable) error);
    }

    public ErrorRetryAction apply(Long retryCount, Throwable error) {
        return this;
    }
}
