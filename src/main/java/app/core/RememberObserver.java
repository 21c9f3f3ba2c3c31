/*
 * Callbacks for an object being remembered, later forgotten, or abandoned.
 */
package app.core;

public interface RememberObserver {
    void onAbandoned();

    void onForgotten();

    void onRemembered();
}
