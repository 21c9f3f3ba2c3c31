/*
 * Exposes the Subscribable that an implementing type reads from.
 */
package app.core;

public interface HasSource {
    Subscribable source();
}
