/*
 * Declares an interface with no members that types can implement as a tag.
 */
package app.core;

public interface Marker8 {
}
