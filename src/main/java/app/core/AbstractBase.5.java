package app.core;

/**
 * Has no members, so extending it gives only a shared supertype.
 */
public abstract class AbstractBase {
}
