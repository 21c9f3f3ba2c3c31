/*
 * Converts an angle from radians to degrees by multiplying by a fixed factor, so about 3.1416
 * radians gives about 180 degrees.
 */
package app.core;

import kotlin.PublishedApi;

public abstract class AnglesKt {
    private static final float RadiansToDegrees = 57.29578f;

    @PublishedApi
    public static final float degrees(float $this$degrees) {
        return $this$degrees * RadiansToDegrees;
    }
}
