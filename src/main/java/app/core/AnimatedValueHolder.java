package app.core;

/**
 * Holder for a value that changes over time.
 *
 * Clients of this class can chose to provide their own specific interpolation of
 * how a value changes over time by overriding {@link #getValue(FrameInfo)}.
 */
public class AnimatedValueHolder {
    private Animation animation;
    /**
     * A single FrameInfo is reused for every frame, so overrides must not keep it past the call.
     */
    private final FrameInfo frameInfo = new FrameInfo();
    protected Object value;

    public AnimatedValueHolder() {
        // Null until setValue() runs.
        value = null;
    }

    /**
     * This method should return the current value of the animation, given the time elapsed so far
     */
    public Object getValue(FrameInfo frameInfo) {
        return value;
    }

    public final Object getValueInternal(
            float startTime,
            float endTime,
            Object startValue,
            Object endValue,
            float linearProgress,
            float interpolatedProgress,
            float overallProgress) {
        // Every argument is copied into the shared FrameInfo before getValue() sees it, so
        // overrides read timing only from that object.
        return getValue(
                frameInfo.set(
                        startTime,
                        endTime,
                        startValue,
                        endValue,
                        linearProgress,
                        interpolatedProgress,
                        overallProgress));
    }

    public final void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public final void setValue(Object value) {
        this.value = value;
        // Read once so that the null check and the notification use the same animation.
        Animation animation = this.animation;
        // Let the attached animation know that the value has changed
        if (animation != null) {
            animation.notifyListeners();
        }
    }

    public AnimatedValueHolder(Object value) {
        this.value = value;
    }
}
