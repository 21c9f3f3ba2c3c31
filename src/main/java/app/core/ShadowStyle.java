/*
 * Stores a shadow's color together with four animatable float values for opacity, direction,
 * distance and radius. All five are set once and then only read through the getters.
 */
package app.core;

public class ShadowStyle {
    private final ShadowColor color;
    private final AnimatableFloatValue opacity;
    private final AnimatableFloatValue direction;
    private final AnimatableFloatValue distance;
    private final AnimatableFloatValue radius;

    /**
     * Package-private, so only app.core code can build instances; the arguments are stored as
     * given, in the order color, opacity, direction, distance, radius.
     */
    ShadowStyle(ShadowColor color, AnimatableFloatValue opacity,
                AnimatableFloatValue direction, AnimatableFloatValue distance, AnimatableFloatValue radius) {
        this.color = color;
        this.opacity = opacity;
        this.direction = direction;
        this.distance = distance;
        this.radius = radius;
    }

    public ShadowColor getColor() {
        return color;
    }

    public AnimatableFloatValue getDirection() {
        return direction;
    }

    public AnimatableFloatValue getDistance() {
        return distance;
    }

    public AnimatableFloatValue getOpacity() {
        return opacity;
    }

    public AnimatableFloatValue getRadius() {
        return radius;
    }
}
