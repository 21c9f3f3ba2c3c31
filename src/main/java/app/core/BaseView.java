package app.core;

/**
 * Declares no members; subclasses inherit only this type.
 */
public abstract class BaseView
{
}
