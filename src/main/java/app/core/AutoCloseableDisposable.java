/*
 * Disposes a held AutoCloseable by closing it: the generic onDisposed casts the stored object and
 * calls the typed overload, which closes it through CloseHelper and rethrows any failure via
 * ErrorUtils.wrapOrThrow; toString reports the disposed flag and held value.
 */
package app.core;

import androidx.annotation.NonNull;

final class AutoCloseableDisposable extends BaseDisposable {
    private static final long serialVersionUID = -6646144244598696847L;

    @Override
    protected void onDisposed(Object obj) {
        onDisposed((AutoCloseable) obj);
    }

    @Override
    @NonNull
    public String toString() {
        return "AutoCloseableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
    }

    AutoCloseableDisposable(AutoCloseable autoCloseable) {
        super(autoCloseable);
    }

    protected void onDisposed(@NonNull AutoCloseable autoCloseable) {
        try {
            CloseHelper.close(autoCloseable);
        } catch (Throwable e) {
            throw ErrorUtils.wrapOrThrow(e);
        }
    }
}
