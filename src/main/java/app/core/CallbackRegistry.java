/*
 * Process-wide singleton holding one nullable FotaListener in a static field, so every caller sees
 * the same listener and the most recent set replaces any earlier one.
 */
package app.core;

import androidx.annotation.Nullable;

public final class CallbackRegistry {
    public static final CallbackRegistry INSTANCE = new CallbackRegistry();

    private static FotaListener callbackConfirmation;

    private CallbackRegistry() {
    }

    @Nullable
    public final FotaListener getCallbackInitiate() {
        return callbackConfirmation;
    }

    public final void setCallbackInitiate(@Nullable FotaListener callbackConfirmation) {
        // Passing null clears the stored listener.
        CallbackRegistry.callbackConfirmation = callbackConfirmation;
    }

    public static final int $stable = 8;
}
