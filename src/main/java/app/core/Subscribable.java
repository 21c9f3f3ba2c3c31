/*
 * Single-method contract for anything that accepts a CompletableObserver2 subscriber.
 */
package app.core;

public interface Subscribable {

    void subscribe(CompletableObserver2 completableObserver2);

}
