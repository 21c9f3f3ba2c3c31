package app.core;

/**
 * Empty abstract base type
 */
public abstract class BaseMarker11 {
}
