/*
 * Empty abstract base; it adds nothing beyond Object to subclasses.
 */
package app.core;

public abstract class MarkerBaseOne {
}
