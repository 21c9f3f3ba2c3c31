/*
 * Maps one object to another; implementers must define their own equality.
 */
package app.core;

public interface Transformer {
    Object apply(Object input);

    @Override
    boolean equals(Object other);
}
