/*
 * Declares one accessor that returns a value typed only as Object.
 */
package app.core;

public interface ValueHolder3 {
	public Object getValue();
}
