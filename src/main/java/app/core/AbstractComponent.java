/*
 * An abstract class whose only member is an empty public no-argument constructor.
 */
package app.core;

public abstract class AbstractComponent
{

    public AbstractComponent()
    {
    }
}
