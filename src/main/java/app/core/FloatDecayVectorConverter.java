/*
 * Adapts a FloatDecaySpec to the vectorizer interface by wrapping the stored spec in a
 * VectorizedFloatDecay.
 */
package app.core;

final class FloatDecayVectorConverter implements AnimationSpecVectorizer {
    private final FloatDecaySpec floatDecaySpec;

    public FloatDecayVectorConverter(FloatDecaySpec floatDecaySpec) {
        this.floatDecaySpec = floatDecaySpec;
    }

    @Override
    public <V extends AnimationVector> VectorizedAnimationSpec<V> vectorize(VectorConverter<Float, V> vectorConverter) {
        // The converter argument is not used, so every vector type gets a decay built from the
        // same spec.
        return new VectorizedFloatDecay(this.floatDecaySpec);
    }
}
