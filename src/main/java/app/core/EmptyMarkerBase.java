package app.core;

/**
 * Marker abstract class.
 */
public abstract class EmptyMarkerBase {
}
