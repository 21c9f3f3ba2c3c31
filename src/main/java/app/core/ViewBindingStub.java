package app.core;

/**
 * Holds no members. Being abstract, it can only be subclassed, never created directly.
 */
public abstract class ViewBindingStub {
}
