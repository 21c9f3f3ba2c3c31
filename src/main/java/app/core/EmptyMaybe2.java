/*
 * Shared singleton source that completes each subscriber at once with no value; call() returns
 * null.
 */
package app.core;

public final class EmptyMaybe2 extends AbstractKeyedBase implements ObjectCallable {
    public static final AbstractKeyedBase INSTANCE = new EmptyMaybe2();

    private EmptyMaybe2() {
    }

    @Override
    public Object call() {
        return null;
    }

    @Override
    protected void subscribeActual(MaybeObserver observer) {
        EmptyDisposable3.complete(observer);
    }
}
