/*
 * Observer that exposes a node, with no-op density and layout-direction callbacks and a
 * Registration handle.
 */
package app.core;

public interface DensityLayoutObserver {
    androidx.compose.ui.i.c getNode();

    default void onDensityChange() {
    }

    default void onLayoutDirectionChange() {
    }

    interface Registration {
        void unregister();
    }
}
