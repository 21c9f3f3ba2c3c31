/*
 * Declares an empty final class with no members, which cannot be subclassed.
 */
package app.core;

public final class FinalMarkerA {
}
