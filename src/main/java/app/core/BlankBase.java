package app.core;

/**
 * An abstract base class.
 */
public abstract class BlankBase {
}
