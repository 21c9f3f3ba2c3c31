/*
 * Produces float values for a keyframed animation by interpolating between a keyframe's start and
 * end values. An optional value callback may supply the value instead. The public no-argument
 * getFloatValue evaluates the current keyframe at its interpolated progress.
 */
package app.core;

import java.util.List;

public class FloatKeyframeAnimation extends ItemListBase<Float> {
	public FloatKeyframeAnimation(List<? extends Keyframe<Float>> keyframes) {
		super(keyframes);
	}

	@Override
	Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
		return getFloatValue(keyframe, keyframeProgress);
	}

	float getFloatValue(Keyframe<Float> keyframe, float keyframeProgress) {
		// Both ends are required even when a callback would supply the value, because this check
		// runs first.
		if (keyframe.startValue == null || keyframe.endValue == null) {
			throw new IllegalStateException("Missing values for keyframe.");
		}

		if (valueCallback != null) {
			Float value =
					valueCallback.getValueInternal(
							keyframe.startFrame,
							keyframe.endFrame,
							keyframe.startValue,
							keyframe.endValue,
							keyframeProgress,
							getLinearCurrentKeyframeProgress(),
							getProgress());
			// A null from the callback falls back to plain interpolation instead of being
			// returned.
			if (value != null) {
				return value;
			}
		}

		// Uses the keyframe-local progress, not the overall animation progress passed to the
		// callback.
		return MathUtils.lerp(
				keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), keyframeProgress);
	}

	public float getFloatValue() {
		return getFloatValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
	}

}
