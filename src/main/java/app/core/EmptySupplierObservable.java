/*
 * A single shared source that completes each subscriber at once without emitting anything, and
 * whose get() returns null.
 */
package app.core;

public final class EmptySupplierObservable extends AbstractObservable implements ObjectSupplier3 {
    public static final EmptySupplierObservable INSTANCE = new EmptySupplierObservable();

    @Override
    protected void subscribeActual(CompletionObserver observer) {
        EmptyDisposable2.complete(observer);
    }

    @Override
    public Object get() {
        return null;
    }
}
