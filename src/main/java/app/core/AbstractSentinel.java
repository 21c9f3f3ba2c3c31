/*
 * Stateless abstract class; subclasses inherit only its public no-argument constructor.
 */
package app.core;

public abstract class AbstractSentinel
{

	public AbstractSentinel() {
	}

}
