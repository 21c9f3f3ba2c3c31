/*
 * Single-method callback that receives an Event to handle.
 */
package app.core;

public interface Callback2 {
    void handle(Event event);
}
