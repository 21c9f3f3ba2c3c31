/*
 * Memberless abstract class; subclasses supply every field and method themselves.
 */
package app.core;

public abstract class AbstractMarker3 {
}
