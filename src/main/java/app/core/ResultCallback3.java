/*
 * Single-method callback that hands an ObserverRegistry to its receiver.
 */
package app.core;

public interface ResultCallback3 {
    void onResult(ObserverRegistry observerRegistry);
}
