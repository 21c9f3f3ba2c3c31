/*
 * Single-method contract turning a VectorConverter into a VectorResult.
 */
package app.core;

public interface Vectorizer {
    <V extends AnimationVector> VectorResult vectorize(VectorConverter converter);
}
