/*
 * Scroll-animation constants plus a test that treats a delta as low when it is NaN or its
 * magnitude is under 0.5; for example -0.4 is low but 0.5 is not.
 */
package app.core;

public abstract class ScrollAnimationDefaults {
    private static final int MaxAnimationDuration = 100;
    private static final long ScrollProgressTimeout = 50;
    static final float AnimationThreshold = Dp.constructor_impl(6);
    static final float AnimationSpeed = Dp.constructor_impl(1);

    static final boolean isLowScrollingDelta(float delta) {
        return Float.isNaN(delta) || Math.abs(delta) < 0.5f;
    }
}
