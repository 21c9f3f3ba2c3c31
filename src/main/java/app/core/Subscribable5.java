/*
 * Lets a SourceObserver register through subscribe.
 */
package app.core;

public interface Subscribable5 {
    void subscribe(SourceObserver observer);
}
