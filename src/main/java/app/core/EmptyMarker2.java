package app.core;

/**
 * A Marker interface.
 */
public interface EmptyMarker2 {
}
