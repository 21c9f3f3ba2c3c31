/*
 * Declares one method that subscribes a SingleObserverCallback.
 */
package app.core;

public interface SubscribeSource {
    void subscribe(SingleObserverCallback observer);
}
