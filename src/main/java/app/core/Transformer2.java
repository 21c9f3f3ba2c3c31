/*
 * Single-method function type mapping any input object to an output object.
 */
package app.core;

public interface Transformer2 {
    Object apply(Object input);
}
