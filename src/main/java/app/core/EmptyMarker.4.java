package app.core;

/**
 * Declares no methods, so implementing it only adds the type.
 */
public interface EmptyMarker {
}
