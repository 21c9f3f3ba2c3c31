/*
 * Declares a single operation that registers a SourceObserver with the implementing source.
 */
package app.core;

public interface Subscribable2 {

    void subscribe(SourceObserver observer);
}
