/*
 * Single method: register an Observer and receive a Subscription back.
 */
package app.core;

import org.reactivestreams.Subscription;

public interface ObserverRegistry {
    Subscription setObserver(Observer observer);
}
