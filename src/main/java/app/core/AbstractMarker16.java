/*
 * Abstract base type with no fields or behavior beyond a public no-argument constructor.
 */
package app.core;

public abstract class AbstractMarker16 {

	public AbstractMarker16() {
	}

}
