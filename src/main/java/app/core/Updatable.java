/*
 * Lets an object refresh itself from another Updatable passed to update.
 */
package app.core;

public interface Updatable {
    void update(Updatable data);
}
