/*
 * Supplies an animation value without keyframes: each value read asks the stored value callback,
 * passing the fixed callback value as both start and end and the current progress in all three
 * progress slots, so progress alone drives the result.
 */
package app.core;

import java.util.Collections;

public class CallbackKeyframeAnimation extends Animation2 {
    private final Object valueCallbackValue;

    public CallbackKeyframeAnimation(AnimatedValueHolder valueCallback) {
        this(valueCallback, null);
    }

    public CallbackKeyframeAnimation(AnimatedValueHolder valueCallback, Object valueCallbackValue) {
        super(Collections.emptyList());
        setValueCallback(valueCallback);
        this.valueCallbackValue = valueCallbackValue;
    }

    @Override
    public void setProgress(float progress) {
        // Keeps the given progress as is, replacing the superclass handling.
        this.progress = progress;
    }

    @Override
    public void notifyListeners() {
        // Listeners hear about changes only when a callback is set.
        if (valueCallback != null) {
            super.notifyListeners();
        }
    }

    @Override
    float getEndProgress() {
        // End progress is fixed at 1, whatever progress was stored.
        return 1f;
    }

    @Override
    Object getValue(Keyframe keyframe, float keyframeProgress) {
        return getValue();
    }

    @Override
    public Object getValue() {
        return valueCallback.getValueInternal(0, 0, valueCallbackValue, valueCallbackValue,
                getProgress(), getProgress(), getProgress());
    }
}
