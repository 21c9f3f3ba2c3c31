package app.core;

/**
 * Abstract with only an empty public constructor, so subclasses supply all state and behavior.
 */
public abstract class AbstractBase
{
    // Constructors

    public AbstractBase()
    {
    }
}
