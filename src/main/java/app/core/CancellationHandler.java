/*
 * Adapts a ContinuationHandle to CancellationListener by forwarding each cancellation callback,
 * with its cause and mode, unchanged.
 */
package app.core;

import kotlin.jvm.JvmField;

final class CancellationHandler implements CancellationListener {

    @JvmField
    public final ContinuationHandle cont;

    public CancellationHandler(ContinuationHandle cont) {
        this.cont = cont;
    }

    @Override
    public void invokeOnCancellation(CancelHandler2 cause, int mode) {
        cont.invokeOnCancellation(cause, mode);
    }
    
}
