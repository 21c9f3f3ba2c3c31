/*
 * Disposes a reactive-streams Subscription by cancelling it when ReferenceDisposable reports
 * disposal.
 */
package app.core;

import org.reactivestreams.Subscription;

final class CancellableDisposable extends ReferenceDisposable {
    private static final long serialVersionUID = -707001650852963139L;

    CancellableDisposable(Subscription subscription) {
        super(subscription);
    }

    protected void onDisposed(Subscription value) {
        value.cancel();
    }

    /**
     * Casts the stored value back to Subscription and forwards it to the typed overload.
     */
    @Override
    protected void onDisposed(Object x0) {
        onDisposed((Subscription) x0);
    }
}
