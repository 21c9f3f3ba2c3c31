/*
 * Abstract base class with no fields or behavior; subclasses inherit only its no-argument
 * constructor.
 */
package app.core;

public abstract class AbstractTaskBase
{
	public AbstractTaskBase() { }

}
