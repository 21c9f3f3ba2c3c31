/*
 * Empty interface whose only member is an empty nested interface Marker.
 */
package app.core;

public interface Marker5 {
    interface Marker {
    }
}
