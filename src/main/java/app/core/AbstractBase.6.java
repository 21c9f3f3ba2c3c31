package app.core;

/**
 * Empty abstract base that declares no members and cannot be instantiated on its own.
 */
public abstract class AbstractBase {
}
