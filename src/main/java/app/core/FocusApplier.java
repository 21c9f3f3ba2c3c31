/*
 * Single-method callback taking an androidx.compose.ui.focus.h value.
 */
package app.core;

public interface FocusApplier {
    void apply(androidx.compose.ui.focus.h focus);
}
