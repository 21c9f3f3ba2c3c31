package app.core;

/**
 * Abstract and memberless, so it can only be extended, never instantiated.
 */
public abstract class EmptyMarker
{
}
