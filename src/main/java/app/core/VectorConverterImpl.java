/*
 * Holds two functions for converting values to and from AnimationVector and returns them unchanged
 * from its getters.
 */
package app.core;

import kotlin.jvm.functions.Function1;

final class VectorConverterImpl implements VectorConverter {
	@Override
	public Function1<Object, AnimationVector> getConvertToVector() {
		return this.convertToVector;
	}

	@Override
	public Function1<AnimationVector, Object> getConvertFromVector() {
		return this.convertFromVector;
	}

	/**
	 * Both functions are stored as given and cannot be replaced after construction.
	 */
	public VectorConverterImpl(Function1<Object, AnimationVector> convertToVector, Function1<AnimationVector, Object> convertFromVector) {
		super();
		this.convertToVector = convertToVector;
		this.convertFromVector = convertFromVector;
	}

	private final Function1<Object, AnimationVector> convertToVector;
	private final Function1<AnimationVector, Object> convertFromVector;
}
