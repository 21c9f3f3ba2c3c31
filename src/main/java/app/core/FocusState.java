/*
 * Reports three boolean focus flags: has focus, captured and focused.
 */
package app.core;

public interface FocusState {
    boolean getHasFocus();

    boolean isCaptured();

    boolean isFocused();
}
