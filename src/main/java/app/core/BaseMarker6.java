/*
 * Empty abstract class with no members to inherit or override.
 */
package app.core;

public abstract class BaseMarker6 {
}
