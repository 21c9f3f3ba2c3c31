/*
 * Singleton of float helpers for linear interpolation, its inverse, and a remap from one range to
 * another that is clamped to the target range.
 */
package app.core;

public final class Interpolator2 {
    public static final int $stable = 0;
    public static final Interpolator2 INSTANCE = new Interpolator2();

    private Interpolator2() {
    }

    // Maps x from [domainMin, domainMax] onto [rangeMin, rangeMax], clamped to the range
    public final float constrainedMap(float rangeMin, float rangeMax, float domainMin, float domainMax, float x) {
        // Example: rangeMin 0, rangeMax 100, domainMin 10, domainMax 20, x 25 gives a fraction of
        // 1.5, which is clamped to 1, so the result is 100.
        return lerp(rangeMin, rangeMax, Math.max(0.0f, Math.min(1.0f, lerpInv(domainMin, domainMax, x))));
    }

    public final float lerpInv(float a, float b, float value) {
        // Equal endpoints return 0 rather than dividing by zero.
        return a == b ? 0.0f : (value - a) / (b - a);
    }

    public final float lerp(float a, float b, float t) {
        return a + ((b - a) * t);
    }
}
