package app.core;

import app.core.wy7;

import androidx.lifecycle.Lifecycle;

import org.jetbrains.annotations.NotNull;

/**
 * Owner that exposes its lifecycle and a saved-state registry provider, both declared non-null.
 */
public interface SavedStateLifecycleOwner extends wy7 {
    @Override
    @NotNull
    Lifecycle getLifecycle();

    @NotNull
    SavedStateRegistryProvider getSavedStateRegistry();
}
