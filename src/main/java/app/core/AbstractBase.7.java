package app.core;

/**
 * Declares no members and serves only as a common supertype.
 */
public abstract class AbstractBase {
}
