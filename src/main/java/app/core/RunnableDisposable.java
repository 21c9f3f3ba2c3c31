/*
 * Disposable that holds a Runnable and runs it when the base class reports disposal; toString
 * shows the disposed state and the held value.
 */
package app.core;

final class RunnableDisposable extends BaseDisposable<Runnable> {
    private static final long serialVersionUID = -8219729196779211169L;

    RunnableDisposable(Runnable value) {
        super(value);
    }

    @Override // app.core.BaseDisposable
    protected void onDisposed(Runnable value) {
        value.run();
    }

    @Override
    public String toString() {
        // String.valueOf prints a null held value as null rather than failing.
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + String.valueOf(get()) + ")";
    }
}
