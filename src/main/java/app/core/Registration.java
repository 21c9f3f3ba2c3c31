/*
 * Handle with one no-argument, no-result operation: unregister.
 */
package app.core;

public interface Registration {
    void unregister();
}
