/*
 * Abstract class with no fields or methods; subclasses get only its public no-argument
 * constructor.
 */
package app.core;

public abstract class AbstractTaskMarker
{
	public AbstractTaskMarker() { }

}
