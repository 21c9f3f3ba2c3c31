/*
 * Shared empty source that completes each subscriber at once with no items, while get supplies
 * null.
 */
package app.core;

public final class EmptyMaybe3 extends Completable3 implements Supplier2 {
    public static final Completable3 INSTANCE = new EmptyMaybe3();

    private EmptyMaybe3() {
    }

    @Override
    public Object get() {
        // nothing to supply
        return null;
    }

    @Override
    public void subscribeActual(Subscriber2 observer) {
        EmptyDisposable.complete(observer);
    }
}
