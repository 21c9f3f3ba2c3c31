/*
 * Node-backed listener with a pre-pass and a main pass for rotary scroll events, each returning a
 * boolean.
 */
package app.core;

public interface RotaryScrollListener extends DensityLayoutObserver {

    @Override
    androidx.compose.ui.i.c getNode();

    boolean onPreRotaryScrollEvent(RotaryScrollEvent rotaryScrollEvent);

    boolean onRotaryScrollEvent(RotaryScrollEvent rotaryScrollEvent);
}
