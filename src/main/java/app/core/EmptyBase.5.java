package app.core;

/**
 * Declares no members; subclasses inherit only the type from it.
 */
public abstract class EmptyBase
{
}
