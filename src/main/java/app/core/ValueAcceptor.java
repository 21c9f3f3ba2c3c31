/*
 * Callback interface whose single method consumes one untyped value.
 */
package app.core;

public interface ValueAcceptor {
    void accept(Object value);
}
