/*
 * Functional interface whose single method produces a float on demand.
 */
package app.core;

public interface FloatSupplier { float invoke();
}
