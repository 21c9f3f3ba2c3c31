/*
 * Declares an empty abstract class that must be extended, never instantiated directly.
 */
package app.core;

public abstract class MarkerBase2 {
}
