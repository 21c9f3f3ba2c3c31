/*
 * Abstract type with no members, so subclasses inherit only the type itself.
 */
package app.core;

public abstract class PlaceholderBase6 {
}
