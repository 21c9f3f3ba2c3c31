/*
 * Keyframe animation that produces int values. getIntValue(keyframe, progress) lets an installed
 * valueCallback supply the value and otherwise interpolates linearly from the start value to the
 * end value. The no-argument getIntValue applies this to the current keyframe and its interpolated
 * progress.
 */
package app.core;

import java.util.List;

public class IntegerKeyframeAnimation extends ItemListBase {

    public IntegerKeyframeAnimation(List<Keyframe> keyframes) {
        super(keyframes);
    }

    int getIntValue(Keyframe keyframe, float keyframeProgress) {
        // A start value is required; a keyframe without one throws an IllegalStateException.
        if (keyframe.startValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        // a missing end value falls back to the start value
        int endValue = (keyframe.endValue == null)
                ? keyframe.getStartValueInt()
                : keyframe.getEndValueInt();

        if (valueCallback != null) {
            Integer startValue = (Integer) keyframe.startValue;
            Integer value = (Integer) valueCallback.getValueInternal(keyframe.startFrame,
                    keyframe.endFrame,
                    startValue,
                    endValue,
                    keyframeProgress,
                    getLinearCurrentKeyframeProgress(),
                    getProgress());
            // A null result from the callback means no override, and control falls through to
            // interpolation.
            if (value != null) {
                return value;
            }
        }

        // For example, a start of 10, an end of 20 and a progress of 0.5 give 15.
        return MathUtils.lerp(keyframe.getStartValueInt(), endValue, keyframeProgress);
    }

    @Override
    Integer getValue(Keyframe keyframe, float keyframeProgress) {
        return getIntValue(keyframe, keyframeProgress);
    }

    public int getIntValue() {
        return getIntValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }
}
