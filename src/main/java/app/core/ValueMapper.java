/*
 * A single-method interface that maps a value of type T to an Object.
 */
package app.core;

public interface ValueMapper<T> {
	Object apply(T value);
}
