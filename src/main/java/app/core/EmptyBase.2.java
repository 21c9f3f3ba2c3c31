package app.core;

/**
 * An abstract base class.
 */
public abstract class EmptyBase {
}
