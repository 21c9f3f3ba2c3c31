/*
 * Declares a single-method contract for registering a SingleCallback as a subscriber.
 */
package app.core;

public interface Subscribable4 {
    void subscribe(SingleCallback observer);
}
