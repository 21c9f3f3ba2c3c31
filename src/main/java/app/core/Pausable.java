/*
 * Declares a single query reporting whether work should pause right now.
 */
package app.core;

public interface Pausable {
    boolean shouldPause();
}
