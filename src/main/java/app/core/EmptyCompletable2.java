/*
 * Completable singleton that passes each subscriber to EmptyDisposable3.complete and does nothing
 * else.
 */
package app.core;

public final class EmptyCompletable2 extends Completable {
    public static final Completable INSTANCE = new EmptyCompletable2();

    /**
     * A private constructor keeps INSTANCE as the only object of this class.
     */
    private EmptyCompletable2() {
    }

    @Override
    public void subscribeActual(CompletableObserver completableObserver) {
        EmptyDisposable3.complete(completableObserver);
    }
}
