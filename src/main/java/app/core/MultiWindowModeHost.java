package app.core;

import androidx.annotation.NonNull;

/**
 * Registers and unregisters listeners for multi-window mode changes.
 */
public interface MultiWindowModeHost {
    void addOnMultiWindowModeChangedListener(@NonNull ValueAcceptor listener);

    /**
     * Pairs with addOnMultiWindowModeChangedListener for the same listener.
     */
    void removeOnMultiWindowModeChangedListener(@NonNull ValueAcceptor listener);
}
