/*
 * Single-method contract for subscribing a CompletionObserver.
 */
package app.core;

public interface Subscribable3 {

    void subscribe(CompletionObserver observerCompletable);

}
