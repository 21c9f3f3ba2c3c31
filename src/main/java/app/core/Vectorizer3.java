/*
 * Extends Vectorizer with a covariant vectorize result and a generic legacy variant.
 */
package app.core;

public interface Vectorizer3 extends Vectorizer {
    @Override
    VectorResult vectorize(VectorConverter converter);

    <V extends AnimationVector> LegacyVectorResult vectorizeLegacy(VectorConverter converter);
}
