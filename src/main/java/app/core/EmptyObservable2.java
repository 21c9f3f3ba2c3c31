/*
 * Singleton source: subscribing only hands the observer a shared disposable and signals nothing
 * else.
 */
package app.core;

public final class EmptyObservable2 extends std {
    public static final std INSTANCE = new EmptyObservable2();

    private EmptyObservable2() {
    }

    @Override
    protected void subscribeActual(pxd observer) {
        observer.onSubscribe(EmptyDisposable2.NEVER);
    }
}
